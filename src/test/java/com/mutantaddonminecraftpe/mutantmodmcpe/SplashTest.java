package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.lifecycle.c_2;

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
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 1000).commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(1000, c_2.D0);
        await(() -> !c_2.t0.isEmpty());
        assertEquals("ADMOB admob-inter-unit admob-native-unit admob-banner-unit max-inter-unit max-native-unit "
                        + "max-banner-unit fan-inter-unit fan-native-unit fan-native-banner-unit 2",
                String.join(" ", c_2.t0, c_2.u0, c_2.v0, c_2.w0, c_2.x0, c_2.y0, c_2.z0, c_2.A0, c_2.B0, c_2.C0, "" + c_2.G0));
        assertOpensMain(splash);
    }

    @Test
    public void failedOrMalformedConfigIsLoggedAndMainStillOpens() throws Exception {
        StubServer.root = temp.getRoot();
        assertOpensMain(startAwaitingLog("onErrorResponse"));
        Files.writeString(temp.newFile("ads.json").toPath(), "{\"Ads\":[{\"select_ads\":");
        assertOpensMain(startAwaitingLog("onResponse"));
        assertEquals("", c_2.t0);
    }

    private static SplashActivity startAwaitingLog(String message) throws Exception {
        ShadowLog.clear();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(() -> ShadowLog.getLogsForTag("adslog").stream().anyMatch(log -> log.msg.startsWith(message)));
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
