// Stand-in for Meta Audience Network: only what the app calls; a load with a non-empty placement id succeeds.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Wires no clicks in this stub, unlike the SDK.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        iconView.setBackgroundColor(0xFF1877F2);
    }
}
