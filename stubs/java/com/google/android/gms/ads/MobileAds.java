// Stand-in for Google Mobile Ads (AdMob): only what the app calls; a load with a non-empty unit id succeeds.
// Starting it reports the SDK itself as its one ready adapter.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Always ready at once in this stub, while the SDK reports each adapter.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus(
                Collections.singletonMap(MobileAds.class.getName(), new AdapterStatus("Ready", 0)))));
    }
}
