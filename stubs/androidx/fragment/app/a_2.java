/*
 * Stand-in for the support library's fragment transaction (short build name a_2). i(r) replaces
 * the fragment in the main screen's container; d(allowStateLoss) commits through the framework.
 * The enter/exit animations b, c, d, e are kept: the framework's fragments play only animators.
 */
package androidx.fragment.app;

import android.app.FragmentTransaction;

import com.misanex.pubgmconfig.R;

public class a_2 {
    public final l0_2 manager;
    public int b;
    public int c;
    public int d;
    public int e;
    public r fragment;

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    public a_2 i(r fragment) {
        this.fragment = fragment;
        return this;
    }

    public int d(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.manager.beginTransaction()
                .replace(R.id.fragment_container, fragment);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
