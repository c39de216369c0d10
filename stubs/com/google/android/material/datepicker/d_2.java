/*
 * Stand-in for a library base under its short build name: the ad's full-screen content callback
 * (m() dismissed, n() failed to show) and the non-null checks e (parameter) and d (value).
 */
package com.google.android.material.datepicker;

public abstract class d_2 {
    public void m() {
    }

    public void n() {
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void d(Object value, String what) {
        if (value == null) {
            throw new NullPointerException(what + " must not be null");
        }
    }
}
