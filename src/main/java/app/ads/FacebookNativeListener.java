/*
 * Builds the medium Facebook native ad view once the request from AdManager.loadNative completes.
 * It inflates the fan_medium_native layout and fills it with the ad's advertiser name, body,
 * social context, sponsored label and call to action. It then adds the view to the given layout
 * and registers it with the ad for clicks and impressions. It reads and writes AdManager's static
 * Facebook fields, the same ones the banner path uses. Errors, clicks, impressions and media
 * downloads are ignored.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeListener implements NativeAdListener {

    /**
     * The activity is used to inflate views and to build the AdChoices view, and layout receives
     * the inflated ad container.
     */
    public final Activity activity;
    public final RelativeLayout layout;


    public FacebookNativeListener(AdManager adManager, Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
        public void onAdLoaded(final Ad ad) {
            // Only show the ad that was requested last
            if (AdManager.facebookNativeAd == null || AdManager.facebookNativeAd != ad) {
                // A null field or a different instance means this result is not the current
                // request, so it is dropped.
                return;
            }
            try {
               // Clears any earlier view registration before the freshly inflated views are
               // registered.
               AdManager.facebookNativeAd.unregisterView();

                // Add the Ad view into the ad container.

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflate the Ad view.
                AdManager.facebookNativeLayout = new NativeAdLayout(activity, null, 1);
                // The NativeAdLayout supplies layout params only. The container is added to the
                // caller's layout without removing earlier children, and the NativeAdLayout is
                // passed to the AdOptionsView.
                AdManager.nativeContainer = (LinearLayout) inflater.inflate(R.layout.fan_medium_native, AdManager.facebookNativeLayout, false);
                layout.addView(AdManager.nativeContainer);


                // Add the AdChoices icon
                LinearLayout choicesContainer = AdManager.nativeContainer.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(activity, AdManager.facebookNativeAd, AdManager.facebookNativeLayout);
                choicesContainer.removeAllViews();
                // Clearing first leaves the AdChoices view alone in the container, at index 0.
                choicesContainer.addView(adOptionsView, 0);

                final MediaView nativeAdIcon = AdManager.nativeContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = AdManager.nativeContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = AdManager.nativeContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = AdManager.nativeContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = AdManager.nativeContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = AdManager.nativeContainer.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = AdManager.nativeContainer.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(AdManager.facebookNativeAd.getAdvertiserName());
                nativeAdBody.setText(AdManager.facebookNativeAd.getAdBodyText());
                nativeAdSocialContext.setText(AdManager.facebookNativeAd.getAdSocialContext());
                // INVISIBLE keeps the button's space when the ad has no call to action.
                nativeAdCallToAction.setVisibility(AdManager.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(AdManager.facebookNativeAd.getAdCallToAction());
                sponsoredLabel.setText(AdManager.facebookNativeAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Unlike the banner, this registers both a media view for the main image or video
                // and an icon view; only the title and the button are passed as clickable views.
                AdManager.facebookNativeAd.registerViewForInteraction(
                        AdManager.nativeContainer,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);


            } catch (Exception e) {
                // Exceptions are printed and swallowed, so a view missing from the layout does not
                // crash the app; anything added before the failure stays in the layout.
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

        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets

        }

    }
