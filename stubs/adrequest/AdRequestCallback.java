/*
 * Stand-in for the ad network's ad request: keeps the callback it was built with.
 */
package adrequest;

import callbacks.InitCallback;

public class AdRequestCallback {
    public final InitCallback callback;

    public AdRequestCallback(InitCallback callback) {
        this.callback = callback;
    }
}
