/*
 * Stand-in for the support library's DialogFragment: a fragment added without a container whose
 * view shows in a Dialog. The dialog is made before the view, as the library does.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

public class DialogFragment extends Fragment {
    public static final int STYLE_NO_TITLE = 1;
    private Dialog dialog;
    private int style;
    private boolean dismissed;

    /** STYLE_NO_TITLE asks for a dialog without a title bar; the theme is not used. */
    public void setStyle(int style, int theme) {
        this.style = style;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    /** Dismisses the dialog and removes the fragment. */
    public void dismiss() {
        dismissInternal(false, false);
    }

    void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null && !fromOnDismiss) {
            dialog.dismiss();
        }
        android.app.FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        if (style == STYLE_NO_TITLE) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setOnDismissListener(shown -> dismissInternal(true, true));
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    @Override
    public void onDestroyView() {
        dismissed = true;
        // The dialog is kept after this dismiss, so getDialog() still gives it; the support
        // library clears it in onDestroyView, and getDialog() then gives null.
        dialog.dismiss();
        super.onDestroyView();
    }
}
