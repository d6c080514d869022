/*
 * Skin screen: it creates Minecraft's skins folder on external storage and shows a banner. install
 * downloads the skin URL on a new thread behind an "Installing..." dialog, then requests an
 * interstitial.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import java.io.File;

import app.ads.AdManager;
import app.download.SkinDownloadTask;

public class DetailSkinActivity extends Activity {
    public String skinPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin);

        // Unlike the other detail screens, this path has no trailing slash, so a separator is
        // needed when joining a file name to it.
        skinPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/skins";
        new File(skinPath).mkdirs();

        new AdManager().loadBanner(this, findViewById(R.id.banner));
    }

    public void install(View view) {
        // Unlike the other tasks, this one gets no file name argument, only the URL and the
        // dialog.
        new Thread(new SkinDownloadTask(this, getString(R.string.skin_url),
                ProgressDialog.show(this, "", "Installing..."))).start();
        new AdManager().showInterstitialEveryN(this);
    }
}
