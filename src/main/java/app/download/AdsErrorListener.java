/*
 * Handles a failed Volley request for the ad configuration by logging the error message under the
 * adslog tag. It changes no other state.
 */
package app.download;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.SplashActivity;

public class AdsErrorListener implements Response.ErrorListener {


    public AdsErrorListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("adslog", "onErrorResponse: " + error.getMessage());
    }
}
