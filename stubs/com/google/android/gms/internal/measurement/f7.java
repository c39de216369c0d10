/*
 * Stand-in for the analytics library's feature flags: r.q.a() gives the g7 flag set.
 */
package com.google.android.gms.internal.measurement;

public class f7 {
    public static final f7 r = new f7();
    public final Supplier q = new Supplier();

    public static class Supplier {
        public Object a() {
            return new g7();
        }
    }
}
