/*
 * Robolectric tests of the ad flow. Each test fills Globals through loadConfig with one network
 * selected, starts MainActivity, and then reads the ad views' texts, the logged messages or the
 * dialogs ShadowDialog recorded. ADMOB, APPLOVIN-M and FACEBOOK are the selection strings
 * loadConfig writes into the served config.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdManager;

public class AdsTest extends AppTest {

    @Test
    public void startInitializesTheNetworks() throws Exception {
        Robolectric.setupActivity(SplashActivity.class);
        // Passes once the FBAudienceNetwork tag has any log and the MyApp tag has a line starting
        // with "Adapter name", the two signs this test takes for initialised networks.
        await(() -> !ShadowLog.getLogsForTag("FBAudienceNetwork").isEmpty()
                && ShadowLog.getLogsForTag("MyApp").stream().anyMatch(log -> log.msg.startsWith("Adapter name")));
    }

    @Test
    public void mainShowsBannerAndNativeAdOfTheSelectedNetwork() throws Exception {
        // Each row gives the network, then the expected banner text, then the expected native
        // text. texts lists every visible TextView, one per line, so the FACEBOOK rows spell out
        // each text the layouts show.
        String[][] networks = {
                {"ADMOB", "AdMob banner admob-banner-unit", "AdMob native admob-native-unit"},
                {"APPLOVIN-M", "MAX banner max-banner-unit", "MAX native max-native-unit"},
                {"FACEBOOK", "Audience Network fan-native-banner-unit\nSocial context of fan-native-banner-unit\nSponsored\nInstall",
                        "Audience Network fan-native-unit\nSponsored\nSocial context of fan-native-unit\nAd body of fan-native-unit\nInstall"}};
        for (String[] network : networks) {
            loadConfig(network[0]);
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            // Both views must show text before comparing; await runs the main looper between
            // checks so results posted there arrive.
            await(() -> !texts(main.findViewById(R.id.native_ad)).isEmpty() && !texts(main.findViewById(R.id.banner)).isEmpty());
            // texts ends each TextView's text with a newline, hence the appended "\n".
            assertEquals(network[1] + "\n", texts(main.findViewById(R.id.banner)));
            assertEquals(network[2] + "\n", texts(main.findViewById(R.id.native_ad)));
        }
    }

    @Test
    public void interstitialShowsOnTheCallAfterIntervalCallsAndCountRestarts() throws Exception {
        String[][] networks = {{"ADMOB", "AdMob interstitial admob-inter-unit"},
                {"APPLOVIN-M", "MAX interstitial max-inter-unit"},
                {"FACEBOOK", "Audience Network interstitial fan-inter-unit"}};
        for (String[] network : networks) {
            loadConfig(network[0]);
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            int shown = ShadowDialog.getShownDialogs().size();
            // The count starts at zero, from AppTest's setup or from the previous network's show.
            // With the served interval of 2, calls one and two show no dialog and call three shows
            // one.
            for (int call = 0; call < Globals.interstitialInterval; call++) {
                new AdManager().showInterstitialEveryN(main);
            }
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
            new AdManager().showInterstitialEveryN(main);
            Dialog interstitial = ShadowDialog.getLatestDialog();
            assertEquals(network[1], shadowOf(interstitial).getTitle());
            // A shown interstitial must restart the count, so the next network's pass also begins
            // at zero.
            assertEquals(0, Globals.interstitialCount);
        }
    }

    @Test
    public void emptyUnitIdsFailThroughTheErrorCallbacks() throws Exception {
        loadConfig("APPLOVIN-M");
        // Cleared after loadConfig, since loadConfig fills it from the config.
        Globals.appLovinNativeId = "";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The AppLovin failure is logged under adslogg and the AdMob one under adslog; both tags
        // and messages must match exactly.
        await(() -> ShadowLog.getLogsForTag("adslogg").stream().anyMatch(log -> log.msg.equals("onNativeAdLoadFailed: Ad unit id is empty")));
        loadConfig("ADMOB");
        Globals.admobInterstitialId = "";
        Globals.admobNativeId = "";
        main = Robolectric.setupActivity(MainActivity.class);
        await(() -> ShadowLog.getLogsForTag("adslog").stream().anyMatch(log -> log.msg.equals("Ad unit id is empty")));
        // The failed AdMob native load must leave that view with no visible text.
        assertTrue(texts(main.findViewById(R.id.native_ad)).isEmpty());
    }
}
