/*
 * Stand-in for the ad network's banner loader: j(callback) loads, on the calling thread, and hands itself to the callback.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.internal.measurement.m3_2;

public class yn {
    public final Context context;
    public final o2.b_2 size;
    public final String adUnitId;
    public Thread loadThread;

    public yn(Context context, o2.b_2 size, String adUnitId, int mode) {
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
    }

    public void j(m3_2 callback) {
        loadThread = Thread.currentThread();
        callback.a(this);
    }
}
