package androidx.lifecycle;

/**
 * The app's globals: the ads configuration that SplashActivity loads (t0 the network, u0 to C0
 * the unit ids, G0 the interstitial interval, E0 and F0), the coins D0 and the interstitial count H0.
 */
public class c_2 {
    public static String t0 = "";
    public static String u0 = "";
    public static String v0 = "";
    public static String w0 = "";
    public static String x0 = "";
    public static String y0 = "";
    public static String z0 = "";
    public static String A0 = "";
    public static String B0 = "";
    public static String C0 = "";
    public static String E0 = "";
    public static String F0 = "";
    public static int D0;
    public static int G0;
    public static int H0;
}
