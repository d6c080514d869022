// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
// Showing it puts up a plain framework Dialog.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> ready = !adUnitId.isEmpty());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("MAX interstitial " + adUnitId);
        dialog.show();
    }
}
