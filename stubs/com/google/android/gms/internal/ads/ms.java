/*
 * Stand-in for an ad network item sink: c(item) keeps the items given.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ms {
    public final ArrayList<y5_2> items = new ArrayList<>();

    public void c(y5_2 item) {
        items.add(item);
    }
}
