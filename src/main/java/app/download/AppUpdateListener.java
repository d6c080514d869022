package app.download;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.MainActivity;

public class AppUpdateListener implements OnSuccessListener, OnFailureListener {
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
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.a + ", availableVersionCode :" +
                appUpdateInfo.b + ", updateAvailability :" + appUpdateInfo.c + ", installStatus :" +
                appUpdateInfo.d);

        if (appUpdateInfo.c == 2 && appUpdateInfo.a(AppUpdateOptions.c(0)) != null) {
            // Update is available

            try {
                mainActivity.appUpdateManager.d(appUpdateInfo, 0, mainActivity,
                        17326);
                mainActivity.appUpdateManager.b().d(new UpdateInfoListener(mainActivity));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

            Log.d("UpdateAvailable", "update is there ");
        } else if (appUpdateInfo.c == 3) {
            Log.d("Update", "3");
            // An update is already in progress
            MainActivity.onUpdateInProgress(mainActivity);
        } else {
            Toast.makeText(mainActivity, "No Update Available", Toast.LENGTH_SHORT).show();
            Log.d("NoUpdateAvailable", "update is not there ");
        }
    }
}
