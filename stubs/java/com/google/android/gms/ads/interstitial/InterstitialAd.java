// Stand-in for Google Mobile Ads (AdMob): only what the app calls; a load with a non-empty unit id succeeds.
// Showing it puts up a plain framework Dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    /**
     * Shows on every call, while a real AdMob interstitial shows only once.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("AdMob interstitial " + adUnitId);
        dialog.show();
    }
}
