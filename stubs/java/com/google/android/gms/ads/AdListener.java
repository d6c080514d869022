// Stand-in for Google Mobile Ads (AdMob): only what the app calls; a load with a non-empty unit id succeeds.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
