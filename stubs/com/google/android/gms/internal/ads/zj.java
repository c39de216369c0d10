/*
 * Stand-in for the ad network's interstitial ad: show(activity) shows a plain dialog in its place,
 * and closing it reports through the dismiss callback handed to its remote side c (n() when it
 * can't be shown).
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import adloader.AdsLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class zj extends AdsLoader {
    public final v2.i0_2 c = new v2.i0_2();
    public Dialog shown;

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = c.callback == null ? null : c.callback.callback;
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
            return;
        }
        shown = new AlertDialog.Builder(activity).setMessage("Ad").create();
        shown.setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        shown.show();
    }
}
