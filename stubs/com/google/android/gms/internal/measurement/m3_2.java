/*
 * Stand-in for the ad network's banner load callback: a(ad) keeps the loaded ad.
 */
package com.google.android.gms.internal.measurement;

public class m3_2 {
    public Object loaded;

    public void a(Object ad) {
        loaded = ad;
    }
}
