// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("Ad unit id is empty"));
            } else {
                MaxNativeAdView view = new MaxNativeAdView(context);
                view.setText("MAX native " + adUnitId);
                listener.onNativeAdLoaded(view, new MaxAd());
            }
        });
    }

    /**
     * This stub has an empty body, unlike AppLovin MAX, where destroy releases the given native
     * ad.
     */
    public void destroy(MaxAd ad) {
    }
}
