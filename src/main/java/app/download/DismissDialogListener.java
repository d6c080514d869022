/*
 * Dialog button handler for the behavior screen. It only dismisses the dialog it belongs to,
 * whatever button index it receives.
 */
package app.download;

import android.content.DialogInterface;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailBehaviorActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(DetailBehaviorActivity detailBehaviorActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
