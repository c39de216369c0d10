/*
 * Shows a web page of tips with a native ad view that starts hidden. The adRefresher action is
 * posted on resume and removed on pause, so it runs only while the screen is in the foreground.
 * adRefreshDelay holds 20 seconds for that refresher. Both handler and adView are set in onCreate,
 * which must run before onResume posts anything.
 */
package com.misanex.pubgmconfig;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import app.cleaner.DelayedAction;
import app.cleaner.WebPageClient;

import com.misanex.nativeads.NativeAdsView;

import compat.HostActivity;

public class TipsActivity extends HostActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A theme of 0, also the default, keeps the manifest theme.
        int theme = getIntent().getIntExtra("theme", DEFAULT_MODE);
        if (0 != theme) {
            setTheme(theme);
        }
        setContentView(R.layout.activity_tips);

        WebView webTips = findViewById(R.id.web_view_tips);
        webTips.getSettings().setLoadsImagesAutomatically(true);
        webTips.setWebViewClient(webViewClient);
        webTips.loadUrl("https://tips-site.example/home");

        adView = findViewById(R.id.native_adview);
        // Kept invisible until an ad is shown.
        adView.setVisibility(View.INVISIBLE);
        // 20 * 1000 = 20,000 ms, or 20 seconds.
        adRefreshDelay = 20 * 1000;
        handler = new Handler();
    }

    public final WebPageClient webViewClient = new WebPageClient(0, this);
    public static final int DEFAULT_MODE = 0;
    public NativeAdsView adView;
    public int adRefreshDelay;

    public final DelayedAction adRefresher = new DelayedAction(13, this);
    public Handler handler;

    @Override
    public final void onResume() {
        super.onResume();
        handler.post(adRefresher);
    }

    @Override
    public final void onPause() {
        // Removed before super.onPause, so no refresh stays queued while paused.
        handler.removeCallbacks(adRefresher);
        super.onPause();
    }

}
