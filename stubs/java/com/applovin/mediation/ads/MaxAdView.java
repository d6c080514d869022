// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
// The banner is a plain TextView that shows a text naming its unit once loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!adUnitId.isEmpty()) {
                setText("MAX banner " + adUnitId);
            }
        });
    }
}
