/*
 * Stand-in for the analytics library's flag set.
 */
package com.google.android.gms.internal.measurement;

public class g7 {
}
