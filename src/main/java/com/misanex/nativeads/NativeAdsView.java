/*
 * Puts a native ad into one of two inflated layouts and fills the layout's child views from the
 * ad. The constructor reads a size attribute and inflates the matching layout into this frame.
 * onFinishInflate then looks up the child views by id, and setNativeAds relies on those fields.
 * setNativeAds reads each text asset in its own try block, so one RemoteException blanks only that
 * field. It registers each child view with the NativeAdView and passes it the ad last.
 */
package com.misanex.nativeads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misanex.pubgmconfig.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.gn;

import logging.Logger;

import styleable.StyleableAttrs;

public class NativeAdsView extends FrameLayout {

    public NativeAdView nativeAdView;
    public TextView headlineView;
    public TextView secondaryView;
    public TextView bodyView;
    public RatingBar starRatingBar;
    public Button callToActionView;
    public ImageView iconView;
    public MediaView mediaView;
    public int layoutSize;

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.NATIVE_ADS_VIEW, 0,0 );
        try {
            // Index 0 of the styleable array; when the attribute is absent, the default 2 picks
            // the medium layout.
            layoutSize = typedArray.getInt(0, 2);
        } finally {
            typedArray.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any value other than 1 or 2 inflates nothing, so every child lookup in onFinishInflate
        // finds nothing.
        switch (layoutSize){
            case 1:
                inflater.inflate(R.layout.layout_small, this);
                break;
            case 2:
                inflater.inflate(R.layout.layout_medium, this);
                break;
        }
    }

    public void setNativeAds(NativeAd nativeAd){
        // The cast requires this exact NativeAd implementation; any other one throws
        // ClassCastException here.
        gn googleNativeAd = (gn) nativeAd;
        String store;
        try {
            // A failed read falls back to null, which TextUtils.isEmpty treats as empty in the
            // secondary-line choice below.
            store = googleNativeAd.a.B();
        } catch (RemoteException e) {
            Logger.warn("", e);
            store = null;
        }
        di adDetails = googleNativeAd.a;
        try {
            adDetails.H();
        } catch (RemoteException e) {
            Logger.warn("", e);
        }
        String advertiser;
        try {
            advertiser = adDetails.l();
        } catch (RemoteException e) {
            Logger.warn("", e);
            advertiser = null;
        }
        Double starRating;
        try {
            double rating = adDetails.c();
            // -1 means the ad carries no star rating
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            Logger.warn("", e);
            starRating = null;
        }

        nativeAdView.setHeadlineView(headlineView);
        String headline;
        try {
            headline = googleNativeAd.a.t();
        } catch (RemoteException e) {
            Logger.warn("", e);
            headline = null;
        }
        headlineView.setText(headline);
        nativeAdView.setMediaView(mediaView);
        fn image = googleNativeAd.c;
        // A missing image hides the icon with GONE, so it takes no space in the layout.
        if (image == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(image.b);
        }

        // The advertiser wins over the store when both are present. For example, store "S" with
        // advertiser "A" registers the advertiser view and shows "A". If both are empty, the text
        // is cleared to "".
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            store = advertiser;
        } else {
            store = "";
        }
        secondaryView.setText(store);

        // The bar appears only for a positive rating. For example, 4.5 shows and registers the
        // bar, while null or 0 shows the secondary text instead.
        if(!(starRating != null && starRating>0)){
            secondaryView.setText(store);
            secondaryView.setVisibility(View.VISIBLE);
            starRatingBar.setVisibility(View.GONE);
        }else{
            starRatingBar.setVisibility(View.VISIBLE);

            starRatingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(starRatingBar);
        }

        // Some layouts have no view with id body, in which case the body text is skipped entirely.
        if(bodyView != null){
            nativeAdView.setBodyView(bodyView);
            String body;
            try {
                body = googleNativeAd.a.m();
            } catch (RemoteException e) {
                Logger.warn("", e);
                body = null;
            }
            bodyView.setText(body);
        }

        String callToAction = null;
        try {
            callToAction = adDetails.s();
        } catch (RemoteException e) {
            Logger.warn("", e);
        }
        callToActionView.setText(callToAction);
        nativeAdView.setCallToActionView(callToActionView);

        // Runs after every asset view is registered, so the NativeAdView already knows all its
        // views when it receives the ad.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        starRatingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);

    }
}
