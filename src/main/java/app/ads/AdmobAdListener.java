/*
 * AdMob native ad listener for loadNative; its constructor and its failure handler do nothing with
 * their arguments.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

public class AdmobAdListener extends com.google.android.gms.ads.AdListener {

    public AdmobAdListener(AdManager adManager) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }


}
