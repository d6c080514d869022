// Stand-in for Google Mobile Ads (AdMob): only what the app calls; a load with a non-empty unit id succeeds.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
