/*
 * Parses the ad configuration text from a Volley string request and copies each value into static
 * fields of Globals, where other code reads them. The text must be a JSON object holding an Ads
 * array of objects. Each entry needs every key read below, or parsing stops.
 */
package app.download;

import android.util.Log;

import com.android.volley.Response;
import com.mutantaddonminecraftpe.mutantmodmcpe.Globals;
import com.mutantaddonminecraftpe.mutantmodmcpe.ui.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsResponseListener implements Response.Listener<String> {

    public AdsResponseListener(SplashActivity splashActivity) {
    }

    @Override
    public void onResponse(String output) {
        try {
            // Text that is not a JSON object throws JSONException here and goes straight to the
            // catch, so no Globals field changes.
            JSONObject jsonObject = new JSONObject(output);
            JSONArray jsonArray = jsonObject.getJSONArray("Ads");
            // Every entry writes the same Globals fields, so with several entries the last one's
            // values remain. An empty array leaves all of them untouched.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                Globals.appStatus = jo.getString("status_app");
                Globals.redirectLink = jo.getString("link_redirect");
                Globals.adNetwork = jo.getString("select_ads");
                Globals.admobInterstitialId = jo.getString("admob_inter");
                Globals.admobNativeId = jo.getString("admob_nativ");
                Globals.admobBannerId = jo.getString("admob_banner");
                Globals.appLovinInterstitialId = jo.getString("max_interst");
                Globals.appLovinNativeId = jo.getString("max_nativ");
                Globals.appLovinBannerId = jo.getString("max_banner");
                Globals.facebookInterstitialId = jo.getString("fan_inter");
                Globals.facebookNativeId = jo.getString("fan_native");
                Globals.facebookNativeBannerId = jo.getString("fan_native_banner");
                // org.json's getInt also accepts a numeric string such as "3", but throws on
                // non-numeric text.
                Globals.interstitialInterval = jo.getInt("interval_intertitial");
            }
        } catch (JSONException e) {
            // Fields assigned before the failing key keep their new values, so Globals can end up
            // partly updated.
            Log.i("adslog", "onResponse: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
