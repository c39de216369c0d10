/*
 * Stand-in for an ad network item.
 */
package com.google.android.gms.internal.ads;

public class y5_2 {
}
