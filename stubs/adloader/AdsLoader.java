/*
 * Stand-in for the ad network's interstitial ad: load hands a new ad to the load callback at once,
 * show(activity) shows it.
 */
package adloader;

import android.app.Activity;

import adrequest.AdRequestCallback;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.internal.ads.zj;

public abstract class AdsLoader {
    public static void load(Activity activity, String adUnitId, AdRequestCallback request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new zj());
    }

    public abstract void show(Activity activity);
}
