/*
 * Receives AppLovin native ad results for AdManager.loadNative and swaps the loaded ad view into
 * the given layout, destroying older native ads held in AdManager's static fields; failures are
 * only logged.
 */
package app.ads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class AppLovinNativeListener extends MaxNativeAdListener {



    public final RelativeLayout layout;

    public AppLovinNativeListener(AdManager adManager, RelativeLayout layout) {
        super();
        this.layout = layout;
    }


    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {


        // Any AdMob native ad still held is destroyed as well, not only the earlier AppLovin one.
        if (AdManager.admobNativeAd != null) {
            AdManager.admobNativeAd.destroy();
        }
        // Destroy the previous ad if there is one before showing the new one.
        if (AdManager.appLovinNativeAd != null) {
            // The previous AppLovin ad is destroyed through the loader kept in AdManager, which
            // loadNative sets before starting the load.
            AdManager.appLovinNativeLoader.destroy(AdManager.appLovinNativeAd);
        }
        AdManager.appLovinNativeAd = ad;
        layout.removeAllViews();
        layout.addView(nativeAdView);

    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.e("adslogg", "onNativeAdLoadFailed: " + error.getMessage());
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

}
