/*
 * Handles the completion of Google Mobile Ads initialization. It logs each mediation adapter's
 * name, description and latency, and sets AppLovin's user-consent flag to true and its
 * age-restricted flag to false.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class MediationInitListener implements OnInitializationCompleteListener {
    /**
     * The context that the AppLovin privacy settings are written against.
     */
    public final Context context;

    public MediationInitListener(AdManager adManager, Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Log an Adapter Status Map containing each adapter's latency and description.
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

        // Both privacy calls sit inside the loop, so they run once per adapter and not at all when
        // the status map is empty.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
            //Enabling AppLovin SDK to pass user consent
            AppLovinPrivacySettings.setHasUserConsent(true, context);
            //Mark the user as not age-restricted for AppLovin
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context);
        }
    }
}
