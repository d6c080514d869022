/*
 * Robolectric tests of the launch screen. A saved coin count is restored, the served ads.json
 * fills the ad fields of Globals, and MainActivity is started after three seconds whether the
 * config loads, fails to download or fails to parse. startAwaitingLog waits for the adslog line
 * that marks how the request ended.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.StubServer;

public class SplashTest extends AppTest {

    @Test
    public void startRestoresCoinsLoadsTheServedConfigAndOpensMain() throws Exception {
        // commit writes synchronously, so the value is stored before SplashActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 1000).commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Checked straight after setup, since onCreate reads the coins synchronously.
        assertEquals(1000, Globals.coins);
        // adNetwork stays empty, as AppTest set it, until the config response is handled.
        await(() -> !Globals.adNetwork.isEmpty());
        assertEquals("ADMOB admob-inter-unit admob-native-unit admob-banner-unit max-inter-unit max-native-unit "
                        + "max-banner-unit fan-inter-unit fan-native-unit fan-native-banner-unit 2",
                String.join(" ", Globals.adNetwork, Globals.admobInterstitialId, Globals.admobNativeId, Globals.admobBannerId, Globals.appLovinInterstitialId, Globals.appLovinNativeId, Globals.appLovinBannerId, Globals.facebookInterstitialId, Globals.facebookNativeId, Globals.facebookNativeBannerId, "" + Globals.interstitialInterval));
        assertOpensMain(splash);
    }

    @Test
    public void failedOrMalformedConfigIsLoggedAndMainStillOpens() throws Exception {
        // The empty folder has no ads.json, so the request fails and onErrorResponse is logged.
        StubServer.root = temp.getRoot();
        assertOpensMain(startAwaitingLog("onErrorResponse"));
        // A truncated JSON document: the request succeeds, but handling it logs a message starting
        // "onResponse".
        Files.writeString(temp.newFile("ads.json").toPath(), "{\"Ads\":[{\"select_ads\":");
        assertOpensMain(startAwaitingLog("onResponse"));
        // The malformed config must leave adNetwork at the empty value AppTest set.
        assertEquals("", Globals.adNetwork);
    }

    private static SplashActivity startAwaitingLog(String message) throws Exception {
        // Cleared so a log from an earlier start cannot satisfy the wait.
        ShadowLog.clear();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(() -> ShadowLog.getLogsForTag("adslog").stream().anyMatch(log -> log.msg.startsWith(message)));
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash) {
        // Advances the main looper by the 3000 ms splash delay so the posted start runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
