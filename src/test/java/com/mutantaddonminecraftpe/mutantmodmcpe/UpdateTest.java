/*
 * Robolectric tests of the in-app update flow with Play Core's FakeAppUpdateManager.
 * checkForUpdate repeats MainActivity's request against a given manager, and the tests follow an
 * update from offer through download to the update button's click. The request MainActivity makes
 * on creation with the real manager ends in "In-App Request Failed" here.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.download.AppUpdateListener;
import app.download.UpdateInfoListener;

public class UpdateTest extends AppTest {

    /** Asks the store for update info as MainActivity does, with Play Core's fake store in place of the real one. */
    static void checkForUpdate(MainActivity main, FakeAppUpdateManager store) {
        // Set before the request, so main holds the same manager the request goes to.
        main.appUpdateManager = store;
        AppUpdateListener appUpdateListener = new AppUpdateListener(main);
        store.getAppUpdateInfo().addOnSuccessListener(appUpdateListener).addOnFailureListener(appUpdateListener);
        // Runs pending main-looper work before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void noStoreOrNoUpdateIsToasted() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
        // A fresh FakeAppUpdateManager offers no update, which gives "No Update Available" and
        // leaves the button hidden.
        checkForUpdate(main, new FakeAppUpdateManager(main));
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.update).getVisibility());
    }

    @Test
    public void offeredUpdateIsFollowedUntilTheButtonCompletesIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        // Offers version code 2, so the check must start the update flow and show the confirmation
        // dialog.
        store.setUpdateAvailable(2);
        checkForUpdate(main, store);
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(View.GONE, main.findViewById(R.id.update).getVisibility());

        // With the download accepted and running, a check from a new MainActivity must show the
        // update button.
        store.userAcceptsUpdate();
        store.downloadStarts();
        MainActivity restarted = Robolectric.setupActivity(MainActivity.class);
        checkForUpdate(restarted, store);
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.update).getVisibility());

        store.downloadCompletes();
        // Once the download completes, UpdateInfoListener sees DOWNLOADED and reveals the button
        // on the first activity.
        store.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(main));
        ShadowLooper.idleMainLooper();
        View update = main.findViewById(R.id.update);
        assertEquals(View.VISIBLE, update.getVisibility());
        // The click must complete the update, which the manager shows as its install splash
        // screen.
        update.performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
