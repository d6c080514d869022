// Stand-in for Google Play in-app update (the app store), with the obfuscated names that the app calls.
// c(type) makes the options of an update of that type (0 flexible, 1 immediate).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions c(int type) {
        return new AppUpdateOptions(type);
    }
}
