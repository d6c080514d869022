/*
 * Downloads a behavior file into the activity's installPath, then offers to open the game. On the
 * UI thread it takes 150 coins, persists the balance, closes the progress dialog, shows a success
 * dialog and passes the file URI to the activity. Any failure before that point runs
 * DownloadErrorTask on the UI thread instead and charges nothing. The transfer blocks, so run()
 * belongs on a worker thread.
 */
package app.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.mutantaddonminecraftpe.mutantmodmcpe.Globals;
import com.mutantaddonminecraftpe.mutantmodmcpe.R;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class BehaviorInstallDownloadTask implements Runnable {
    public final DetailBehaviorActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public BehaviorInstallDownloadTask(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            // In milliseconds: a 30 s limit to connect and 15 s per read.
            urlConnection.setReadTimeout(15000);
            urlConnection.setConnectTimeout(30000);
            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 5 * 1024);

            // installPath and fileName are joined with no separator added. A file already at that
            // path is truncated and replaced.
            FileOutputStream fileOutputStream = new FileOutputStream(activity.installPath +
                    fileName);
            byte[] data = new byte[5 * 1024];
            int i;
            // The file is copied in 5 KB chunks. i can be smaller than the buffer on any read, and
            // only those bytes are written.
            while ((i = bufferedInputStream.read(data)) != -1) {
                fileOutputStream.write(data, 0, i);
            }

            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A balance of 400 becomes 250. The new total is written under key id so it
                    // survives restarts.
                    Globals.coins = Globals.coins - 150;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                    editor.putInt("id", Globals.coins);
                    editor.apply();
                    progressDialog.dismiss();

                        // The dialog is built and shown before handleDownloadedFile runs, both in
                        // this same UI-thread pass.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setCancelable(true);
                        //Set Icon
                        builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                        //Set Title
                        builder.setTitle("Install Success!!");
                        //Set Message
                        builder.setMessage("Please open or restart your MCPE");
                        // Open checks that the game package is installed and enabled, launches it,
                        // and finishes this activity in every case. Close only dismisses the
                        // dialog.
                        builder.setPositiveButton("Open", new OpenMinecraftBehaviorListener(activity));
                        //Negative Button Click
                        builder.setNegativeButton("Close", new DismissDialogListener(activity));
                        // Create the AlertDialog
                        AlertDialog alertDialog = builder.create();
                        //Show Dialog
                        alertDialog.show();

                    // The URI points to the same installPath + fileName written above.
                    Uri fileUri = Uri.fromFile(new File(activity.installPath +
                            fileName));
                    activity.handleDownloadedFile(fileUri);
                }
            });

        } catch (Exception e) {
            activity.runOnUiThread(new DownloadErrorTask(activity, progressDialog));
        }
    }
}
