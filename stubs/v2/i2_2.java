/*
 * Stand-in for the ad network's start-up under its short build name: hands on to AdsInitializer
 * and calls the handler's proceedToMain when it is done.
 */
package v2;

import android.content.Context;

import adsinit.AdsInitializer;
import app.cleaner.ConsentResultHandler;

public class i2_2 {
    private static final i2_2 INSTANCE = new i2_2();

    public static i2_2 e() {
        return INSTANCE;
    }

    public void f(Context context, ConsentResultHandler handler) {
        AdsInitializer.getInstance().initialize(context, handler::proceedToMain);
    }
}
