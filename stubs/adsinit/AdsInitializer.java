/*
 * Stand-in for the ad network's start-up: no ad service is started; it marks itself started and
 * calls the listener, when one is given, at once.
 */
package adsinit;

import android.content.Context;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public boolean initialized;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Runnable onInitialized) {
        initialized = true;
        if (onInitialized != null) {
            onInitialized.run();
        }
    }
}
