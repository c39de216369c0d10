/*
 * Stand-in for the support library's FragmentManager: the activity's framework FragmentManager.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(Activity activity) {
        this.manager = activity.getFragmentManager();
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
