/*
 * Loads and shows interstitial, banner and native ads from one of three networks, chosen at each
 * call by the string in Globals.adNetwork: ADMOB, APPLOVIN-M or FACEBOOK. The ad objects live in
 * static fields, so every AdManager instance and the separate listener classes read and replace
 * the same ads, and the AppLovin and Facebook native listeners write back into these fields. Loads
 * finish later through callbacks, so a show call can only use an ad that an earlier load has
 * already completed. initialize starts the Google and Facebook SDKs, and showInterstitialEveryN
 * counts calls in Globals.interstitialCount so an interstitial is shown only once per interval.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mutantaddonminecraftpe.mutantmodmcpe.Globals;
import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Null until an AdMob interstitial load succeeds, and set back to null when a later load
     * fails; the show paths test it for null before showing.
     */
    public static InterstitialAd admobInterstitial;
    public static MaxInterstitialAd appLovinInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;


    /**
     * Kept so the next native load can destroy it: the AdMob native callback destroys it before
     * storing a new one, and the AppLovin native listener destroys it too.
     */
    public static com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public static MaxAd appLovinNativeAd;
    public static NativeAd facebookNativeAd;

    /**
     * Kept static because AppLovinNativeListener destroys the previous AppLovin native ad through
     * this loader.
     */
    public static MaxNativeAdLoader appLovinNativeLoader;
    public static MaxNativeAdView appLovinNativeView;
    /**
     * Shared by the Facebook banner path and FacebookNativeListener: each successful Facebook load
     * replaces this and nativeContainer with freshly built views, so both refer to whichever of
     * the two ran last.
     */
    public static NativeAdLayout facebookNativeLayout;

    public static LinearLayout nativeContainer;

    public static AdView admobBanner;
    public static MaxAdView appLovinBanner;
    public static NativeBannerAd facebookBannerAd;


    /**
     * Starts a load for the selected network and, if showNow is true, tries to show an
     * interstitial right after. showNow is a Boolean object, so passing null throws when it is
     * unboxed at the if.
     */
    public void loadInterstitial(final Activity activity, Boolean showNow) {

        //load an interstitial for the selected network
        switch (Globals.adNetwork) {
            case "ADMOB":

                AdRequest interstitialRequest = new AdRequest.Builder().build();
                // The result arrives later in one of the two callbacks, which only record the ad
                // or null; nothing is shown from here.
                InterstitialAd.load(activity, Globals.admobInterstitialId, interstitialRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("adslog", loadAdError.getMessage());
                        admobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                        Log.i("adslog", "onAdLoaded");

                    }
                });
                break;

            case "APPLOVIN-M":
                // A new MaxInterstitialAd replaces the stored one on every call, so isReady
                // elsewhere reflects this latest request.
                appLovinInterstitial = new MaxInterstitialAd(Globals.appLovinInterstitialId, activity);
                appLovinInterstitial.loadAd();
                break;

            case "FACEBOOK":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, Globals.facebookInterstitialId);
                facebookInterstitial.loadAd();
                break;

        }


        // The loads above complete later through callbacks, so for AdMob this shows the ad stored
        // by an earlier completed load, if there is one.
        if (showNow) {


            switch (Globals.adNetwork) {



                case "ADMOB":
                    if (admobInterstitial != null) {
                        admobInterstitial.show(activity);
                    }
                    break;


                case "APPLOVIN-M":
                    if (appLovinInterstitial.isReady()) {
                        appLovinInterstitial.showAd();
                        // After showing, a new load starts on the same MaxInterstitialAd so that a
                        // next ad can be ready.
                        appLovinInterstitial.loadAd();
                    }
                    break;

                case "FACEBOOK":
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                    } else {
                        // When no Facebook ad is loaded, a fresh load starts with showNow false,
                        // so this recursion goes only one level deep.
                        loadInterstitial(activity, false);
                    }
                    break;


            }
        }
    }

    /**
     * Adds a banner view for the selected network to the given layout and starts its load; for
     * Facebook the view is built and added only once the ad arrives.
     */
    public void loadBanner(final Activity activity, RelativeLayout layout) {

        //load a banner for the selected network
        switch (Globals.adNetwork) {
            case "ADMOB":

                AdRequest adRequest = new AdRequest.Builder().build();
                admobBanner = new AdView(activity);
                admobBanner.setAdUnitId(Globals.admobBannerId);
                layout.addView(admobBanner);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Converts the screen width from pixels to dp, because the adaptive size takes dp;
                // for example 1080 px at density 2.75 gives 392.7, which is truncated to 392.
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                // Asks AdMob for an anchored adaptive size for that width in the current
                // orientation; both the size and the unit id are set before loadAd, which needs
                // them.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                admobBanner.setAdSize(adSize);
                admobBanner.loadAd(adRequest);

                break;

            case "APPLOVIN-M":
                appLovinBanner = new MaxAdView(Globals.appLovinBannerId, activity);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The banner is 90 dp tall on tablets and 50 dp otherwise, converted to pixels,
                // and its width fills the parent.
                int height = AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet(activity) ? 90 : 50);
                appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                layout.addView(appLovinBanner);
                appLovinBanner.loadAd();

                break;

            case "FACEBOOK":

                // Stored before loading so that onAdLoaded can compare identities and ignore a
                // result from an earlier loadBanner call that a newer one has replaced.
                facebookBannerAd = new NativeBannerAd(activity, Globals.facebookNativeBannerId);
                NativeAdListener nativeBannerAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Only show the ad that was requested last
                        if (facebookBannerAd == null || facebookBannerAd != ad) {
                            return;
                        }
                        try {
                            // Clears any earlier view registration of this ad before the new views
                            // are registered below.
                            facebookBannerAd.unregisterView();

                            // Add the Ad view into the ad container.

                            LayoutInflater inflater = LayoutInflater.from(activity);
                            // Inflate the Ad view.
                            facebookNativeLayout = new NativeAdLayout(activity, null, 1);
                            // The new NativeAdLayout serves only as the parent for layout params,
                            // since attachToRoot is false; the inflated container goes into the
                            // given layout, while the AdOptionsView still receives the
                            // NativeAdLayout.
                            nativeContainer = (LinearLayout) inflater.inflate(R.layout.fan_small_native, facebookNativeLayout, false);
                            layout.addView(nativeContainer);


                            // Add the AdChoices icon
                            RelativeLayout choicesContainer = nativeContainer.findViewById(R.id.ad_choices_container);
                            AdOptionsView adOptionsView = new AdOptionsView(activity, facebookBannerAd, facebookNativeLayout);
                            // Clearing first leaves the AdChoices view as the container's only
                            // child, at index 0.
                            choicesContainer.removeAllViews();
                            choicesContainer.addView(adOptionsView, 0);

                            TextView nativeAdTitle = nativeContainer.findViewById(R.id.native_ad_title);
                            TextView sponsoredLabel = nativeContainer.findViewById(R.id.native_ad_sponsored_label);

                            final MediaView nativeAdIcon = nativeContainer.findViewById(R.id.native_icon_view);
                            // Create native UI using the ad metadata.
                            TextView nativeAdSocialContext = nativeContainer.findViewById(R.id.native_ad_social_context);
                            Button nativeAdCallToAction = nativeContainer.findViewById(R.id.native_ad_call_to_action);

                            // Set the Text.
                            nativeAdCallToAction.setText(facebookBannerAd.getAdCallToAction());
                            // INVISIBLE rather than GONE keeps the button's space in the layout
                            // when the ad has no call to action.
                            nativeAdCallToAction.setVisibility(facebookBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdTitle.setText(facebookBannerAd.getAdvertiserName());
                            nativeAdSocialContext.setText(facebookBannerAd.getAdSocialContext());
                            sponsoredLabel.setText(facebookBannerAd.getSponsoredTranslation());

                            // Register the Title and CTA button to listen for clicks.
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);
                            // The icon MediaView receives the ad icon, and only the title and the
                            // button are passed as clickable views.
                            facebookBannerAd.registerViewForInteraction(
                                    nativeContainer,
                                    nativeAdIcon,
                                    clickableViews);


                        } catch (Exception e) {
                            // Any exception while building the view is printed and swallowed, so a
                            // broken layout does not crash the app; views added before the failure
                            // stay in place.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                };

// Request an ad
                facebookBannerAd.loadAd(
                        facebookBannerAd.buildLoadAdConfig()
                                .withAdListener(nativeBannerAdListener)
                                .build());

                break;

        }
    }


    /**
     * Shows an interstitial only when Globals.interstitialCount has reached
     * Globals.interstitialInterval, and otherwise just increments the count. With an interval of
     * 3, calls one to three raise the count to 3 without showing, and the fourth call shows and
     * resets it to 0, giving one show per four calls; an interval of 0 or less shows on every
     * call.
     */
    public void showInterstitialEveryN(Activity activity) {

        if (Globals.interstitialCount >= Globals.interstitialInterval) {

            switch (Globals.adNetwork) {

                case "ADMOB":
                    if (admobInterstitial != null) {

                        admobInterstitial.show(activity);
                    }
                    break;

                case "APPLOVIN-M":
                    if (appLovinInterstitial.isReady()) {
                        appLovinInterstitial.showAd();
                        appLovinInterstitial.loadAd();
                    }
                    break;

                case "FACEBOOK":
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                    } else {
                        loadInterstitial(activity, false);
                    }
                    break;
            }

            // auto load interstitial for the next show
            loadInterstitial(activity, false);
            //reset the count
            Globals.interstitialCount = 0;
        } else {
            //increment the value
            Globals.interstitialCount++;
        }
    }

    /**
     * Starts the Google Mobile Ads SDK, whose completion callback logs adapter status and sets
     * AppLovin privacy flags, and then the Facebook Audience Network SDK, whose callback logs the
     * result.
     */
    public void initialize(Activity activity) {

        //start the ad networks
        MobileAds.initialize(activity, new MediationInitListener(this, activity));
        AudienceNetworkAds.buildInitSettings(activity).withInitListener(new FacebookInitListener()).initialize();
    }

    /**
     * Loads a native ad for the selected network; each network's callback places the new ad in the
     * given layout.
     */
    public void loadNative(final Activity activity, final RelativeLayout layout) {

        //load a native ad for the selected network
        switch (Globals.adNetwork) {
            case "ADMOB":
                AdLoader adLoader = new AdLoader.Builder(activity, Globals.admobNativeId)
                        .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                // Destroys the previous AdMob native ad before storing the new
                                // one, so only the latest is held.
                                if (admobNativeAd != null) {
                                    admobNativeAd.destroy();
                                }
                                admobNativeAd = nativeAd;
                                // Only the headline is shown, as a plain TextView that replaces
                                // everything in the layout.
                                TextView headline = new TextView(activity);
                                headline.setText(nativeAd.getHeadline());
                                layout.removeAllViews();
                                layout.addView(headline);
                            }
                        })
                        .withAdListener(new AdmobAdListener(this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
                break;

            case "APPLOVIN-M":
                // A new loader is made on each call and stored, and the listener destroys the
                // previous ad through it.
                appLovinNativeLoader = new MaxNativeAdLoader(Globals.appLovinNativeId, activity);
                appLovinNativeLoader.setNativeAdListener(new AppLovinNativeListener(this, layout));
                appLovinNativeLoader.loadAd();
                break;

            case "FACEBOOK":
                // Stored before loading so that FacebookNativeListener can match the loaded ad
                // against it and drop results from superseded requests.
                facebookNativeAd = new NativeAd(activity, Globals.facebookNativeId);
                facebookNativeAd.loadAd(
                        facebookNativeAd.buildLoadAdConfig()
                                .withAdListener(new FacebookNativeListener(this, activity, layout))
                                .build());
                break;

        }
    }


}
