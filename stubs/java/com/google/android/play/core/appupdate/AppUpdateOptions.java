// Stand-in for Google Play in-app update (the app store), with the obfuscated names that the app calls.
// c(type) makes the options of an update of that type (0 flexible, 1 immediate); both are allowed alike.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public static AppUpdateOptions c(int type) {
        return new AppUpdateOptions();
    }
}
