// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
// The native ad's view is a plain TextView with the ad's text.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
