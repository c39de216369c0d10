/*
 * Stand-in for the ad network's native ad.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
