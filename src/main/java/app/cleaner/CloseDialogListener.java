package app.cleaner;

import android.view.View;

import androidx.fragment.app.n_2;

/**
 * mode 5: a dialog's close button dismisses it.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final int mode;
    public final n_2 dialog;

    public CloseDialogListener(int mode, n_2 dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mode == 5) {
            dialog.O(false, false);
        }
    }
}
