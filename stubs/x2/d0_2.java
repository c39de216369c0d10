/*
 * Stand-in for the ad network's logger.
 */
package x2;

import android.util.Log;

public class d0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
