/*
 * Robolectric tests of the three detail screens' actions. Each download copies a file that
 * StubServer serves, which is compared byte for byte with the saved copy, and it must take its
 * coins and save the new count under the "id" key of the Settings preferences. Helpers open a
 * screen through MainActivity's buttons, read the last broadcast, register a Minecraft package
 * with the shadow package manager and press dialog buttons. One test points the server at an empty
 * folder so every action fails.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailBehaviorActivity;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailMapsActivity;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailSkinActivity;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

public class DownloadTest extends AppTest {
    /**
     * The Robolectric application the activities share, so its preferences and broadcasts are the
     * ones the app writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a detail screen as MainActivity's button does. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Under Robolectric, startActivity only records the intent, so it is read back and
        // launched by hand with setup.
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the screen receives whatever the button put into it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a download to take its coins, then checks the saved file and the saved coins. */
    private void assertDownloaded(int coins, String folder, String served) throws Exception {
        // The coin count is the sign the download finished; the file and preference checks that
        // follow rely on it.
        await(() -> Globals.coins == coins);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files", served).toPath()),
                Files.readAllBytes(new File(folder).toPath()));
        // The default of -1 makes the check fail if the app never saved the coins.
        assertEquals(coins, app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", -1));
    }

    private void assertScanned(String file) {
        // Only the newest broadcast is checked, so it must be the media scan for the file just
        // saved.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(new File(file)), scan.getData());
    }

    private void installMinecraft(boolean enabled) {
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = "com.mojang.minecraftpe";
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(minecraft);
        // Set on the package manager's own record after installing, so the app sees a disabled
        // package when enabled is false.
        packageManager.getInternalMutablePackageInfo("com.mojang.minecraftpe").applicationInfo.enabled = enabled;
        ComponentName launcher = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter on an activity lets the package manager build a launch intent for
        // the package.
        packageManager.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * Presses a button of the newest dialog, which must be an androidx AlertDialog, then runs the
     * main looper so the click's work completes.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void behaviorDownloadInstallAndSaveImageSaveTheServedFilesAndTakeCoins() throws Exception {
        // 1000 coins cover all three actions at 150 each, so the count goes 850, 700, 550.
        Globals.coins = 1000;
        DetailBehaviorActivity behavior = open(R.id.behavior, DetailBehaviorActivity.class);
        behavior.findViewById(R.id.download).performClick();
        // Read right after the click, so this is the progress dialog the download opened.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertDownloaded(850, behavior.downloadPath + "mutant_creatures.mcpack", "mutant_creatures.mcpack");
        assertFalse(progress.isShowing());
        assertScanned(behavior.downloadPath + "mutant_creatures.mcpack");

        behavior.findViewById(R.id.save_image).performClick();
        assertDownloaded(700, behavior.galleryPath + "mutant_creatures.png", "mutant_creatures.png");
        assertEquals("Save Success to Gallery!!", ShadowToast.getTextOfLatestToast());

        behavior.findViewById(R.id.install).performClick();
        assertDownloaded(550, behavior.installPath + "mutant_creatures.mcpack", "mutant_creatures.mcpack");
        assertScanned(behavior.installPath + "mutant_creatures.mcpack");
        Dialog installed = ShadowDialog.getLatestDialog();
        // The completion text is searched across the dialog's whole window.
        assertTrue(texts(installed.getWindow().getDecorView()).contains("Install Success!!"));
        // The negative button only has to close the dialog.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(installed.isShowing());
    }

    @Test
    public void mapDownloadSavesTheServedFileAndTakesCoins() throws Exception {
        Globals.coins = 1000;
        DetailMapsActivity map = open(R.id.map, DetailMapsActivity.class);
        map.findViewById(R.id.download).performClick();
        // The map download costs 200, so 1000 becomes 800.
        assertDownloaded(800, map.downloadPath + "mutant_arena.mcworld", "mutant_arena.mcworld");
        assertEquals("Save Success to Folder" + map.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertScanned(map.downloadPath + "mutant_arena.mcworld");
    }

    @Test
    public void skinInstallWritesCustomPngAndOpensMinecraft() throws Exception {
        Globals.coins = 1000;
        // Installed and enabled, so the positive button can launch Minecraft.
        installMinecraft(true);
        DetailSkinActivity skin = open(R.id.skin, DetailSkinActivity.class);
        skin.findViewById(R.id.install).performClick();
        // The served mutant_skin.png is saved as custom.png inside skinPath, for 100 coins.
        assertDownloaded(900, skin.skinPath + "/custom.png", "mutant_skin.png");
        assertScanned(skin.skinPath + "/custom.png");
        // The positive button must launch Minecraft's package and finish the skin screen.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.mojang.minecraftpe", shadowOf(skin).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(skin.isFinishing());
    }

    @Test
    public void openMinecraftToastsWhenItIsMissingOrDisabled() {
        // No Minecraft package is registered yet, so the first click must report it as not
        // installed.
        DetailMapsActivity map = open(R.id.map, DetailMapsActivity.class);
        map.findViewById(R.id.open_minecraft).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());
        // The screen finishes even though Minecraft is missing.
        assertTrue(map.isFinishing());

        // Now registered but disabled: the toast changes and nothing is started.
        installMinecraft(false);
        map = open(R.id.map, DetailMapsActivity.class);
        map.findViewById(R.id.open_minecraft).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Minecraft app is not enabled.", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when no start was recorded on this screen.
        assertEquals(null, shadowOf(map).getNextStartedActivity());
    }

    /** Clicks an action whose download fails, and checks that its dialog closes with an error. */
    private static void assertFails(View action) throws Exception {
        action.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits for the dialog to close, since the failure arrives through the main looper that
        // await runs.
        await(() -> !progress.isShowing());
        assertEquals("Download Failed!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadsCloseTheirDialogAndLeaveTheCoins() throws Exception {
        // An empty temporary folder, so none of the files asked for is served and each action
        // fails.
        StubServer.root = temp.getRoot();
        Globals.coins = 1000;
        DetailBehaviorActivity behavior = open(R.id.behavior, DetailBehaviorActivity.class);
        assertFails(behavior.findViewById(R.id.download));
        assertFails(behavior.findViewById(R.id.save_image));
        assertFails(behavior.findViewById(R.id.install));
        assertFails(open(R.id.map, DetailMapsActivity.class).findViewById(R.id.download));
        assertFails(open(R.id.skin, DetailSkinActivity.class).findViewById(R.id.install));
        // A failed download must neither take coins nor write the "id" preference.
        assertEquals(1000, Globals.coins);
        assertFalse(app.getSharedPreferences("Settings", Context.MODE_PRIVATE).contains("id"));
    }
}
