/*
 * Detail screen for a map. It makes sure the app's download folder exists, loads a banner and
 * downloads the map file on a background thread behind a progress dialog. openMinecraft then shows
 * a dialog whose Open and Close buttons are handled by listener objects, each constructed with
 * this activity.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import java.io.File;

import app.ads.AdManager;
import app.download.DismissMapDialogListener;
import app.download.MapDownloadTask;
import app.download.OpenMinecraftMapListener;

public class DetailMapsActivity extends Activity {
    public String downloadPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_maps);

        downloadPath = Environment.getExternalStorageDirectory() + "/Download/" + getString(R.string.app_name) + "/";
        new File(downloadPath).mkdirs();

        new AdManager().loadBanner(this, findViewById(R.id.banner));
    }

    public void download(View view) {
        String url = getString(R.string.map_url);
        // The file name is the URL's last path segment, and the progress dialog is already showing
        // when the thread starts.
        new Thread(new MapDownloadTask(this, url, Uri.parse(url).getLastPathSegment(),
                ProgressDialog.show(this, "", "Downloading..."))).start();
        new AdManager().showInterstitialEveryN(this);
    }

    public void openMinecraft(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is cancelable, Back or a tap outside closes it without calling either
        // listener.
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        builder.setTitle("Open Minecraft");
        builder.setMessage("Open the downloaded map with your MCPE");
        builder.setPositiveButton("Open", new OpenMinecraftMapListener(this));
        builder.setNegativeButton("Close", new DismissMapDialogListener(this));
        builder.create().show();
    }
}
