// Stand-in for Google Play in-app update (the app store), with the obfuscated names that the app calls.
// a package name, b available version code, c update availability (1 none, 2 available, 3 in progress),
// d install status (11 downloaded); a(options) is null unless an update of that type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final String a;
    public final int b;
    public final int c;
    public final int d;

    public AppUpdateInfo(String a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Object a(AppUpdateOptions options) {
        return c == 2 ? options : null;
    }
}
