/*
 * Stand-in for the support library's FragmentManager (short build name l0_2): the activity's
 * framework FragmentManager.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class l0_2 {
    public final Activity activity;
    public final FragmentManager manager;

    public l0_2(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
    }
}
