/*
 * Stand-in for the ad network's native ad implementation: a its fields, c its icon (or null).
 * load gives a plain placeholder ad; no ad is fetched.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class gn extends NativeAd {
    public final di a;
    public final fn c;

    public gn(di a, fn c) {
        this.a = a;
        this.c = c;
    }

    public static gn load(Context context) {
        return new gn(new di("Ad", "Advertiser", "Store", "A sponsored app.", "Install", 4.0),
                new fn(new ColorDrawable(Color.rgb(255, 193, 7))));
    }
}
