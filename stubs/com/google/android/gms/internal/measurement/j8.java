/*
 * Stand-in for the analytics library's phenotype hook: b() does nothing here.
 */
package com.google.android.gms.internal.measurement;

public class j8 {
    public static void b() {
    }
}
