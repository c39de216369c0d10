/*
 * Stand-in for the ad network's flag set: a(context) loads it, R8 the background-load flag.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qe {
    public static final Object R8 = "gads:banner_load_in_background";

    public static void a(Context context) {
    }
}
