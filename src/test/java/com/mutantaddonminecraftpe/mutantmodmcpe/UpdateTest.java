package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UpdateTest extends AppTest {

    @After
    public void offerNoUpdate() {
        AppUpdateManager.offer(1, 0, null);
    }

    @Test
    public void noUpdateOrAFailedRequestIsToasted() {
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        AppUpdateManager.offer(1, 0, new IllegalStateException("no store"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.update).getVisibility());
    }

    @Test
    public void offeredUpdateIsDownloadedAndTheButtonCompletesIt() {
        AppUpdateManager.offer(2, 0, null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View update = main.findViewById(R.id.update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        main.appUpdateManager.b().d(info -> assertEquals(1, info.c));
    }

    @Test
    public void updateInProgressShowsTheButton() {
        AppUpdateManager.offer(3, 0, null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.update).getVisibility());
    }
}
