/*
 * A Runnable whose work is chosen by the mode fixed at construction, with target cast to the
 * activity type that mode expects. Mode 13 posts itself again, so it forms a repeating loop on the
 * activity's handler. Any mode other than 12 or 13 runs nothing.
 */
package app.cleaner;

import android.view.View;

import app.session.ContentHolder;

import com.google.android.gms.internal.ads.gn;
import com.misanex.pubgmconfig.StartActivity;
import com.misanex.pubgmconfig.TipsActivity;

import consent.ConsentManager;

/**
 * Delayed work, chosen by mode: 12 asks for consent and then starts the ads for StartActivity,
 * 13 shows a fresh native ad on TipsActivity and comes back after its refresh delay.
 */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 12: {
                // The cast throws ClassCastException if target is not a StartActivity, so mode and
                // target must be paired when the action is built.
                StartActivity activity = (StartActivity) target;
                activity.consentManager = new ConsentManager(activity);
                new ConsentRequester(new ContentHolder(12, activity)).requestConsent();
                break;
            }
            case 13: {
                TipsActivity activity = (TipsActivity) target;
                activity.adView.setNativeAds(gn.load(activity));
                activity.adView.setVisibility(View.VISIBLE);
                // Posting this same instance makes the refresh repeat every adRefreshDelay
                // milliseconds; nothing here ends the loop, which continues until this runnable is
                // removed from handler.
                activity.handler.postDelayed(this, activity.adRefreshDelay);
                break;
            }
        }
    }
}
