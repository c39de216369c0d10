/*
 * Stand-in interface under a short build name: takes an ad item.
 */
package com.google.android.gms.internal.ads;

public interface w5_2 {
    void e(y5_2 item);
}
