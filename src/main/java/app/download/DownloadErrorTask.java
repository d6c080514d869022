/*
 * Runnable that reports a failed download: it dismisses the given progress dialog, then shows a
 * long "Download Failed!!" toast on the given activity, as DownloadTest's failure checks expect.
 */
package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

public class DownloadErrorTask implements Runnable {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public DownloadErrorTask(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        Toast.makeText(activity, "Download Failed!!", Toast.LENGTH_LONG).show();
    }
}
