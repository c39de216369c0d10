/*
 * Stand-in for the support library's DialogFragment (short build name n_2): a fragment added
 * without a container whose view shows in a Dialog, t0.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class n_2 extends r {
    public Dialog t0;
    public boolean noTitle;
    public boolean dismissed;

    /** Asks for a dialog without a title bar. */
    public void R() {
        noTitle = true;
    }

    public void S(l0_2 manager, String tag) {
        dismissed = false;
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    /** Dismisses the dialog and removes the fragment. */
    public void O(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (t0 != null && !fromOnDismiss) {
            t0.dismiss();
        }
        FragmentManager manager = getFragmentManager();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t0 = new Dialog(getActivity());
        if (noTitle) {
            t0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = u(inflater, null);
        if (view != null) {
            t0.setContentView(view);
        }
        t0.setOnDismissListener(dialog -> O(true, true));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        t0.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        t0.hide();
    }

    @Override
    public void onDestroyView() {
        dismissed = true;
        t0.dismiss();
        super.onDestroyView();
    }
}
