/*
 * Detail screen for a behavior pack. onCreate builds three folder paths under external storage:
 * the app's download folder, Minecraft's behavior_packs folder and the app's pictures folder. It
 * creates them and loads a banner ad. Each button handler reads a URL from string resources and
 * starts a task on a new thread, then requests an interstitial. The task gets this activity, the
 * URL's last path segment as file name, and a progress dialog. Through this activity the tasks can
 * reach the public path fields and handleDownloadedFile.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import java.io.File;

import app.ads.AdManager;
import app.download.BehaviorDownloadTask;
import app.download.BehaviorInstallDownloadTask;
import app.download.GalleryDownloadTask;

public class DetailBehaviorActivity extends Activity {
    public String downloadPath;
    public String installPath;
    public String galleryPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_behavior);

        File storage = Environment.getExternalStorageDirectory();
        // Concatenating the File uses its path string, and the trailing slash lets a file name be
        // appended directly, as in downloadPath + "pack.mcaddon".
        downloadPath = storage + "/Download/" + getString(R.string.app_name) + "/";
        installPath = storage + "/games/com.mojang/behavior_packs/";
        galleryPath = storage + "/Pictures/" + getString(R.string.app_name) + "/";
        // mkdirs also creates missing parent folders. Because this runs in onCreate, before any
        // button can be pressed, the folders exist before a task writes to them.
        new File(downloadPath).mkdirs();
        new File(installPath).mkdirs();
        new File(galleryPath).mkdirs();

        new AdManager().loadBanner(this, findViewById(R.id.banner));
    }

    public void download(View view) {
        String url = getString(R.string.behavior_url);
        // The dialog is shown here on the UI thread before the worker starts, and the task is
        // handed it. For a URL ending in /files/pack.mcaddon, the file name is "pack.mcaddon".
        new Thread(new BehaviorDownloadTask(this, url, Uri.parse(url).getLastPathSegment(),
                ProgressDialog.show(this, "", "Downloading..."))).start();
        // The interstitial is requested right away and does not wait for the background download
        // to finish.
        new AdManager().showInterstitialEveryN(this);
    }

    public void install(View view) {
        String url = getString(R.string.behavior_url);
        new Thread(new BehaviorInstallDownloadTask(this, url, Uri.parse(url).getLastPathSegment(),
                ProgressDialog.show(this, "", "Installing..."))).start();
        new AdManager().showInterstitialEveryN(this);
    }

    public void saveImage(View view) {
        String url = getString(R.string.behavior_image_url);
        new Thread(new GalleryDownloadTask(this, url, Uri.parse(url).getLastPathSegment(),
                ProgressDialog.show(this, "", "Saving..."))).start();
        new AdManager().showInterstitialEveryN(this);
    }

    /**
     * Sends the media-scanner broadcast for the given file URI so the system indexes the saved
     * file.
     */
    public void handleDownloadedFile(Uri uri) {
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }
}
