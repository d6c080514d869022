// Stand-in for AppLovin MAX: only what the app calls; a load with a non-empty unit id succeeds.
// No ad here is personalised, so the consent settings change nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * Records nothing in this stub, while the SDK keeps this consent flag.
     */
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean ageRestrictedUser, Context context) {
    }
}
