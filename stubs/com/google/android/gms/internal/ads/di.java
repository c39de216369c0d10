/*
 * Stand-in for the ad network's remote native ad fields: B store, l advertiser, t headline,
 * m body, s call to action, c star rating (-1 for none); H records an impression.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class di {
    public final String headline;
    public final String advertiser;
    public final String store;
    public final String body;
    public final String callToAction;
    public final double starRating;
    public int impressions;

    public di(String headline, String advertiser, String store, String body, String callToAction, double starRating) {
        this.headline = headline;
        this.advertiser = advertiser;
        this.store = store;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
    }

    public String B() throws RemoteException {
        return store;
    }

    public String l() throws RemoteException {
        return advertiser;
    }

    public String t() throws RemoteException {
        return headline;
    }

    public String m() throws RemoteException {
        return body;
    }

    public String s() throws RemoteException {
        return callToAction;
    }

    public void H() throws RemoteException {
        impressions++;
    }

    public double c() throws RemoteException {
        return starRating;
    }
}
