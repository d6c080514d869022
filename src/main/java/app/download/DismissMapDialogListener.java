/*
 * Dialog button handler for the maps screen. It dismisses the dialog it is attached to and does
 * nothing else.
 */
package app.download;

import android.content.DialogInterface;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailMapsActivity;

public class DismissMapDialogListener implements DialogInterface.OnClickListener {

    public DismissMapDialogListener(DetailMapsActivity detailMapsActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
