/*
 * Loading the URL itself and then returning true marks the request as handled, so the WebView does
 * not go on with its own navigation.
 */
package app.cleaner;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens every link in the app's own WebView instead of a browser.
 */
public final class WebPageClient extends WebViewClient {
    public final int mode;
    public final Object owner;

    public WebPageClient(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
