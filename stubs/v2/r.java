/*
 * Stand-in for the ad network's content callback wrapper: holds the app's dismiss callback.
 */
package v2;

import com.google.android.gms.ads.FullScreenContentCallback;

public class r {
    public final FullScreenContentCallback callback;

    public r(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
