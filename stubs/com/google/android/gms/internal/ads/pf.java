/*
 * Stand-in for the ad network's flag j: m() its value, off unless set.
 */
package com.google.android.gms.internal.ads;

public class pf {
    public static final pf j = new pf();
    public boolean value;

    public Object m() {
        return value;
    }
}
