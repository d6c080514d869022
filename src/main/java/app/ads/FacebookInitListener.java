/*
 * Logs the message of the Facebook Audience Network initialization result once the SDK reports
 * that it has finished.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookInitListener implements AudienceNetworkAds.InitListener {

        @Override
        public void onInitialized(AudienceNetworkAds.InitResult result) {
            Log.d("FBAudienceNetwork", result.getMessage());
        }
}
