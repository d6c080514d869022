/*
 * Receives the answer to an in-app update query and picks one of three actions: start a flexible
 * update flow, hand off to MainActivity when a developer-triggered update is already running, or
 * tell the user there is none. If the query itself fails, it only shows a toast. It reads
 * mainActivity.appUpdateManager, which must be set before either callback runs.
 */
package app.download;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

public class AppUpdateListener implements OnSuccessListener<AppUpdateInfo>, OnFailureListener {
    /**
     * Serves as the Context for toasts, as the Activity that hosts the update flow, and as the
     * holder of appUpdateManager.
     */
    public final MainActivity mainActivity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(mainActivity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" +
                appUpdateInfo.availableVersionCode() + ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" +
                appUpdateInfo.installStatus());

        // Both conditions must hold. An available update that does not allow the flexible type
        // falls through to the last branch and shows No Update Available.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            // Update is available

            try {
                // 17326 is the request code for this flow's result, so MainActivity has to match
                // the same number when it receives it.
                mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, mainActivity,
                        17326);
                // A second info query is sent right after the flow starts, and its result goes to
                // UpdateInfoListener.
                mainActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(mainActivity));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

            Log.d("UpdateAvailable", "update is there ");
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // This is the state reported while a developer-triggered update is already running; it
            // is handled by the static MainActivity.onUpdateInProgress.
            Log.d("Update", "3");
            // An update is already in progress
            MainActivity.onUpdateInProgress(mainActivity);
        } else {
            // Reached for every other availability value, including not available and unknown.
            Toast.makeText(mainActivity, "No Update Available", Toast.LENGTH_SHORT).show();
            Log.d("NoUpdateAvailable", "update is not there ");
        }
    }
}
