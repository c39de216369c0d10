/*
 * Stand-in for the ad network's content callback wrapper: holds the app's dismiss callback.
 */
package v2;

import com.google.android.material.datepicker.d_2;

public class r {
    public final d_2 callback;

    public r(d_2 callback) {
        this.callback = callback;
    }
}
