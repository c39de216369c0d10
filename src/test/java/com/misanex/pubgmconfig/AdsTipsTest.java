/*
 * Robolectric tests for the ad and tips screens that reuse MainMenuTest's openMain, copy, tap and
 * finishRead helpers. They check when the interstitial loads and when it shows, that TipsActivity
 * keeps links in its WebView and refreshes its native ad only while resumed, how NativeAdsView
 * binds ad fields at each size, and where the install button sends the user.
 */
package com.misanex.pubgmconfig;

import static com.misanex.pubgmconfig.MainMenuTest.copy;
import static com.misanex.pubgmconfig.MainMenuTest.finishRead;
import static com.misanex.pubgmconfig.MainMenuTest.openMain;
import static com.misanex.pubgmconfig.MainMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import app.cleaner.AdLoadCallback;
import app.cleaner.WebPageClient;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.zj;
import com.misanex.nativeads.NativeAdsView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTipsTest {

    @Test
    public void interstitialLoadsEvery20MinutesAndShowsOnceAfterARead() throws Exception {
        // Opening MainActivity stores a time_stamp in ADS_DATA and leaves a loaded ad in the
        // static adsLoader.
        MainActivity activity = openMain(35);
        zj ad = (zj) MainActivity.adsLoader;
        assertTrue(activity.getSharedPreferences("ADS_DATA", Context.MODE_PRIVATE).getLong("time_stamp", 0) > 0);
        MainActivity.adsLoader = null;
        // Reopening straight away leaves adsLoader null, because the stored time_stamp is too
        // recent for another load.
        openMain(35);
        assertNull(MainActivity.adsLoader);

        MainActivity.adsLoader = ad;
        // Pasting a config through the open tab and finishing the read shows the restored ad.
        copy(activity, "+CVars=41");
        tap(activity, R.id.btn_open);
        finishRead(activity);
        assertTrue(ad.shown.isShowing());
        // Dismissing the shown ad and running the main looper clears adsLoader, so the ad is shown
        // only once.
        ad.shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MainActivity.adsLoader);

        // A failed load logs its message under the "ADS" tag and leaves adsLoader null.
        new AdLoadCallback(null, 1).onAdFailedToLoad(new LoadAdError("No fill"));
        assertEquals("No fill", ShadowLog.getLogsForTag("ADS").get(0).msg);
        assertNull(MainActivity.adsLoader);
    }

    @Test
    public void tipsLoadsTheSiteAndRefreshesTheAdWhileResumed() {
        // TipsActivity is created with a theme extra but not yet started, so its ad loop has not
        // begun.
        ActivityController<TipsActivity> controller = Robolectric.buildActivity(TipsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class).putExtra("theme", R.style.Theme_Teal)).create();
        TipsActivity tips = controller.get();
        WebView web = tips.findViewById(R.id.web_view_tips);
        // After create, the WebView has loaded the site's home page and uses a WebPageClient.
        assertEquals("https://tips-site.example/home", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof WebPageClient);
        // Overriding a link loads it in the same WebView and returns true.
        assertTrue(tips.webViewClient.shouldOverrideUrlLoading(web, "https://tips-site.example/next"));
        assertEquals("https://tips-site.example/next", shadowOf(web).getLastLoadedUrl());
        // The ad view stays invisible until the first refresh runs.
        assertEquals(View.INVISIBLE, tips.adView.getVisibility());

        // Resuming and idling the main looper runs the refresher, which makes the ad view visible.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tips.adView.getVisibility());
        Object first = tips.adView.nativeAdView.nativeAd;
        // After 20 more seconds a different native ad is bound, which shows that the refresh
        // repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNotSame(first, tips.adView.nativeAdView.nativeAd);

        controller.pause();
        // Pausing removes adRefresher from the handler, which ends the loop.
        assertTrue(!tips.handler.hasCallbacks(tips.adRefresher));
    }

    @Test
    public void nativeAdsViewBindsTheAdFieldsByItsRules() {
        // A NativeAdsView built without attributes puts the advertiser in secondaryView and
        // registers it as advertiserView, and a rating of 4.5 shows the star bar.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdsView medium = new NativeAdsView(activity, null);
        medium.onFinishInflate();
        gn full = new gn(new di("Head", "Maker", "Store", "Body", "Get", 4.5), null);
        medium.setNativeAds(full);
        assertEquals("Head", medium.headlineView.getText().toString());
        assertEquals("Maker", medium.secondaryView.getText().toString());
        assertSame(medium.secondaryView, medium.nativeAdView.advertiserView);
        assertEquals(View.VISIBLE, medium.starRatingBar.getVisibility());
        assertEquals(4.5f, medium.starRatingBar.getRating(), 0.01f);
        assertEquals("Body", medium.bodyView.getText().toString());
        assertEquals("Get", medium.callToActionView.getText().toString());
        // With no icon given to gn, the icon view is GONE.
        assertEquals(View.GONE, medium.iconView.getVisibility());
        assertSame(full, medium.nativeAdView.nativeAd);

        // layoutSize set to small inflates a layout that has no body view.
        NativeAdsView small = new NativeAdsView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.layoutSize, "small").build());
        small.onFinishInflate();
        assertNull(small.bodyView);
        // With no advertiser, the store name fills secondaryView and is registered as storeView,
        // and a rating of -1 hides the star bar.
        small.setNativeAds(new gn(new di("H", null, "Store", "B", "Go", -1), null));
        assertEquals("Store", small.secondaryView.getText().toString());
        assertSame(small.secondaryView, small.nativeAdView.storeView);
        assertEquals(View.GONE, small.starRatingBar.getVisibility());

        // An advertiser getter that throws RemoteException leaves secondaryView empty and logs the
        // exception under "Ads"; an icon taken from a loaded ad makes the icon view visible.
        small.setNativeAds(new gn(new di("H", null, null, "B", "Go", 0) {
            @Override
            public String l() throws RemoteException {
                throw new RemoteException("dead");
            }
        }, gn.load(activity).c));
        assertEquals("", small.secondaryView.getText().toString());
        assertEquals(View.VISIBLE, small.iconView.getVisibility());
        assertEquals("dead", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());
    }

    @Test
    public void installButtonOpensTheAdvertisedAppsListing() {
        // With a market app available, the install button starts a view intent for the
        // market-scheme listing of ads_package.
        MainActivity activity = openMain(35);
        String id = activity.getString(R.string.ads_package);
        activity.findViewById(R.id.ads_btn_install).performClick();
        assertEquals(Uri.parse("market://details?id=" + id), shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
        // When only a browser resolves the web listing, the click falls back to the http store
        // page.
        CleanerRatingTest.onlyABrowserOpens(web);
        activity.findViewById(R.id.ads_btn_install).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
