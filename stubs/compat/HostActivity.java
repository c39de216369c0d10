/*
 * Stand-in for the support library's activity base: every activity registers a night mode delegate
 * while it lives.
 */
package compat;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
    public NightModeDelegateImpl nightModeDelegate;

    /** The night mode is applied here, before the activity's theme is resolved. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        nightModeDelegate = new NightModeDelegateImpl(this);
        nightModeDelegate.applyNightMode(false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NightModeDelegate.add(nightModeDelegate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        NightModeDelegate.remove(nightModeDelegate);
        super.onDestroy();
    }
}
