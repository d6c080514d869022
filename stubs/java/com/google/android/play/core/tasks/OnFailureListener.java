// Stand-in for Google Play in-app update (the app store), with the obfuscated names that the app calls.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
