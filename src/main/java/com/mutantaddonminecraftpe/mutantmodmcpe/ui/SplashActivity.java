/*
 * Launch screen. It restores the saved coin count from the "id" key of the Settings preferences,
 * keeping the current Globals.coins when none is saved. It then initialises the ad networks and
 * queues a Volley request for the ads configuration, whose listeners fill Globals. The timer does
 * not wait for that request, so MainActivity may open before or without the configuration, as
 * SplashTest's failure case shows.
 */
package com.mutantaddonminecraftpe.mutantmodmcpe.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mutantaddonminecraftpe.mutantmodmcpe.Globals;
import com.mutantaddonminecraftpe.mutantmodmcpe.R;

import app.ads.AdManager;
import app.download.AdsErrorListener;
import app.download.AdsResponseListener;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //restore the coins
        Globals.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", Globals.coins);
        new AdManager().initialize(this);

        //load the ads configuration
        Volley.newRequestQueue(this).add(new StringRequest(getString(R.string.ads_url),
                new AdsResponseListener(this), new AdsErrorListener(this)));

        // The 3000 ms delay is posted on the main looper; SplashTest advances that looper three
        // seconds to see MainActivity started.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }
}
