package app.download;

import android.util.Log;

import androidx.lifecycle.c_2;

import com.android.volley.Response;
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
            JSONObject jsonObject = new JSONObject(output);
            JSONArray jsonArray = jsonObject.getJSONArray("Ads");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                c_2.E0 = jo.getString("status_app");
                c_2.F0 = jo.getString("link_redirect");
                c_2.t0 = jo.getString("select_ads");
                c_2.u0 = jo.getString("admob_inter");
                c_2.v0 = jo.getString("admob_nativ");
                c_2.w0 = jo.getString("admob_banner");
                c_2.x0 = jo.getString("max_interst");
                c_2.y0 = jo.getString("max_nativ");
                c_2.z0 = jo.getString("max_banner");
                c_2.A0 = jo.getString("fan_inter");
                c_2.B0 = jo.getString("fan_native");
                c_2.C0 = jo.getString("fan_native_banner");
                c_2.G0 = jo.getInt("interval_intertitial");
            }
        } catch (JSONException e) {
            Log.i("adslog", "onResponse: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
