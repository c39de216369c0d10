/*
 * Stand-in for the ad network's start-up: no ad service is started; it marks itself started and
 * calls the listener's proceedToMain, when a listener is given, at once.
 */
package adsinit;

import android.content.Context;

import app.cleaner.ConsentResultHandler;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public boolean initialized;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, ConsentResultHandler listener) {
        initialized = true;
        if (listener != null) {
            listener.proceedToMain();
        }
    }
}
