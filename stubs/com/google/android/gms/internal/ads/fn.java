/*
 * Stand-in for the ad network's native ad image: b its drawable.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class fn {
    public final Drawable b;

    public fn(Drawable b) {
        this.b = b;
    }
}
