/*
 * Dialog button handler for the skin screen. It dismisses its dialog for any button index it
 * receives.
 */
package app.download;

import android.content.DialogInterface;

import com.mutantaddonminecraftpe.mutantmodmcpe.ui.DetailSkinActivity;

public class DismissSkinDialogListener implements DialogInterface.OnClickListener {

    public DismissSkinDialogListener(DetailSkinActivity detailSkinActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
