/*
 * Success listener for a Play Core update-info request. When the reported install status is
 * DOWNLOADED, it has MainActivity reveal its update button, whose click goes to an
 * UpdateCheckClickListener. Any other status is ignored, so the button is left as it was.
 */
package app.download;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity mainActivity;

    public UpdateInfoListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // the flexible update is downloaded
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.onUpdateInProgress(mainActivity);
        }
    }
}
