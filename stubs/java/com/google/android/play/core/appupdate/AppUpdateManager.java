// Stand-in for Google Play in-app update (the app store), with the obfuscated names that the app calls.
// It answers "no update": the installed version is the newest, unless a test's own call to offer() says
// otherwise. b() asks for the update info, d(...) starts the update flow, which downloads the update at
// once, and a() completes it, so that the downloaded version is the installed one.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static int updateAvailability = 1;
    private static int installStatus;
    private static Exception failure;
    private final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public static void offer(int updateAvailability, int installStatus, Exception failure) {
        AppUpdateManager.updateAvailability = updateAvailability;
        AppUpdateManager.installStatus = installStatus;
        AppUpdateManager.failure = failure;
    }

    public Task<AppUpdateInfo> b() {
        return new Task<>(new AppUpdateInfo(context.getPackageName(), 1, updateAvailability, installStatus), failure);
    }

    public void d(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        offer(3, 11, null);
    }

    public void a() {
        offer(1, 0, null);
    }
}
