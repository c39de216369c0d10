/*
 * Stand-in for the support library's FragmentActivity (short build name v_2): an Activity whose
 * k() gives its fragment manager.
 */
package androidx.fragment.app;

import android.app.Activity;

public class v_2 extends Activity {
    private l0_2 fragments;

    public synchronized l0_2 k() {
        if (fragments == null) {
            fragments = new l0_2(this);
        }
        return fragments;
    }
}
