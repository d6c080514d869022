/*
 * Click handler that tells the app update manager to finish a flexible update that has already
 * downloaded. This installs the update and restarts the app.
 */
package app.download;

import android.view.View;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

public class UpdateCheckClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public UpdateCheckClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.appUpdateManager.completeUpdate();
    }
}
