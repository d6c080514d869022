/*
 * Home screen. On creation it loads a banner, a native ad and an interstitial through a new
 * AdManager, then asks Play Core for update info, with one AppUpdateListener taking both the
 * success and the failure result. onUpdateInProgress reveals the update button and wires it to an
 * UpdateCheckClickListener; UpdateInfoListener calls it once an update has been downloaded. The
 * three open methods each start one detail screen.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import app.ads.AdManager;
import app.download.AppUpdateListener;
import app.download.UpdateCheckClickListener;

public class MainActivity extends Activity {
    /**
     * Public and non-final, so UpdateTest's checkForUpdate can replace it with a
     * FakeAppUpdateManager before it asks for update info.
     */
    public AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdManager adManager = new AdManager();
        adManager.loadBanner(this, findViewById(R.id.banner));
        adManager.loadNative(this, findViewById(R.id.native_ad));
        adManager.loadInterstitial(this, false);

        //check for an in-app update
        appUpdateManager = AppUpdateManagerFactory.create(this);
        AppUpdateListener appUpdateListener = new AppUpdateListener(this);
        // UpdateTest shows that a failed request here ends in the toast "In-App Request Failed".
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateListener).addOnFailureListener(appUpdateListener);
    }

    /**
     * Static and given the activity, so a listener that holds only a MainActivity reference can
     * call it; UpdateTest expects the button to be GONE until this runs.
     */
    public static void onUpdateInProgress(MainActivity activity) {
        Button update = activity.findViewById(R.id.update);
        update.setVisibility(View.VISIBLE);
        update.setOnClickListener(new UpdateCheckClickListener(activity));
    }

    public void openBehavior(View view) {
        startActivity(new Intent(this, DetailBehaviorActivity.class));
    }

    public void openMap(View view) {
        startActivity(new Intent(this, DetailMapsActivity.class));
    }

    public void openSkin(View view) {
        startActivity(new Intent(this, DetailSkinActivity.class));
    }
}
