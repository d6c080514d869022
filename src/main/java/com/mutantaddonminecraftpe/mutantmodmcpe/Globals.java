package com.mutantaddonminecraftpe.mutantmodmcpe;

/**
 * The app's globals: the ads configuration that SplashActivity loads (the selected network, the unit
 * ids of each network, the interstitial interval, the app status and redirect link), the coins and
 * the interstitial count.
 */
public class Globals {
    /**
     * Empty until the ads configuration arrives, so code that runs earlier reads "" rather than
     * null.
     */
    public static String adNetwork = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobBannerId = "";
    public static String appLovinInterstitialId = "";
    public static String appLovinNativeId = "";
    public static String appLovinBannerId = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";
    public static String facebookNativeBannerId = "";
    public static String appStatus = "";
    public static String redirectLink = "";
    /**
     * Restored from the "Settings"/"id" preference at start and lowered by each download.
     */
    public static int coins;
    public static int interstitialInterval;
    /**
     * Counts interstitial calls and drops back to 0 once one is shown.
     */
    public static int interstitialCount;
}
