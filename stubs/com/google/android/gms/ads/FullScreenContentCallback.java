/*
 * Stand-in for the ad network's full-screen content callback: the ad was dismissed, or it could
 * not be shown.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
