/*
 * Handles the Open button of the behavior install dialog. It checks whether the game package named
 * here is installed, then whether it is enabled. It launches the game only when both are true and
 * otherwise shows a toast saying which check failed. The behavior screen is finished afterward on
 * every path, whether or not the launch happened.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailBehaviorActivity;

public class OpenMinecraftBehaviorListener implements DialogInterface.OnClickListener {
    public final DetailBehaviorActivity activity;

    public OpenMinecraftBehaviorListener(DetailBehaviorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Context mContext = activity;
        String packageName = "com.mojang.minecraftpe";
        PackageManager packageManager = mContext.getPackageManager();
        boolean isAppInstalled;
        try {
            // The call is made only for its exception: NameNotFoundException means the package is
            // not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }

        if (isAppInstalled) {
            ApplicationInfo applicationInfo;
            boolean isAppEnabled;
            try {
                // A second lookup reads the enabled flag. An installed but disabled app gets its
                // own message instead of a launch.
                applicationInfo = mContext.getPackageManager().getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    isAppEnabled = applicationInfo.enabled;
                } else {
                    isAppEnabled = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                isAppEnabled = false;
                e.printStackTrace();
            }

            if (isAppEnabled) {
                // Starts the package's launcher activity as returned by the package manager.
                mContext.startActivity(mContext.getPackageManager().getLaunchIntentForPackage(packageName));
            } else {
                Toast.makeText(mContext, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch, including both toast cases, so the user always leaves this
        // screen.
        activity.finish();
    }
}
