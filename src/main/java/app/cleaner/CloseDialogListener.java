/*
 * Holds a mode and a dialog fragment set at construction; a click is ignored unless the mode is 5,
 * so any other mode turns the listener into a no-op.
 */
package app.cleaner;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * mode 5: a dialog's close button dismisses it.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final int mode;
    public final DialogFragment dialog;

    public CloseDialogListener(int mode, DialogFragment dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mode == 5) {
            dialog.dismiss();
        }
    }
}
