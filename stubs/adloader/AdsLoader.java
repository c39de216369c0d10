/*
 * Stand-in for the ad network's interstitial ad: load hands a new ad to the load callback at once,
 * b(activity) shows it.
 */
package adloader;

import android.app.Activity;

import adrequest.AdRequestCallback;

import com.google.android.gms.internal.ads.zj;

public abstract class AdsLoader {
    public static void load(Activity activity, String adUnitId, AdRequestCallback request, y2.b_2 callback) {
        callback.i(new zj());
    }

    public abstract void b(Activity activity);
}
