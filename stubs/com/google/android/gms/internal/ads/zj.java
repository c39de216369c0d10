/*
 * Stand-in for the ad network's interstitial ad: b(activity) shows a plain dialog in its place,
 * and closing it reports through the dismiss callback handed to its remote side c (n() when it
 * can't be shown).
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.material.datepicker.d_2;

public class zj extends y2.a_2 {
    public final v2.i0_2 c = new v2.i0_2();
    public Dialog shown;

    @Override
    public void b(Activity activity) {
        d_2 callback = c.callback == null ? null : c.callback.callback;
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.n();
            }
            return;
        }
        shown = new AlertDialog.Builder(activity).setMessage("Ad").create();
        shown.setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.m();
            }
        });
        shown.show();
    }
}
