package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.download.AdsResponseListener;
import server.StubServer;

/** Starts the stub server on its own files and clears the app's globals before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        // DownloadTest points root at an empty folder so that every download fails.
        StubServer.root = new File("stubs/server/files");
        StubServer.start();
        // Globals are static, so values left by one test would otherwise carry into the next.
        Globals.adNetwork = "";
        Globals.coins = 0;
        Globals.interstitialCount = 0;
    }

    /** Fills Globals from the served config, with another network selected. */
    static void loadConfig(String network) throws Exception {
        // replace changes every "ADMOB" in the file, so it must appear there only as the selected
        // network.
        String config = Files.readString(Path.of("stubs/server/files/ads.json"));
        // null is accepted because the listener does not keep the activity.
        new AdsResponseListener(null).onResponse(config.replace("ADMOB", network));
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. Idling the looper each round lets posted UI
        // work run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts that a view and the views inside it show. */
    static String texts(View view) {
        // Views that are GONE or INVISIBLE contribute nothing, along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView adds its text and a newline, in depth-first child order.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
