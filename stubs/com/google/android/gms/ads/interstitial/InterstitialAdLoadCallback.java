/*
 * Stand-in for the ad network's interstitial load callback: onAdFailedToLoad on a failed load,
 * onAdLoaded with the ad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import adloader.AdsLoader;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(AdsLoader ad);
}
