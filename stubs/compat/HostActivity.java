/*
 * Stand-in for the support library's activity base: every activity registers a night mode delegate
 * while it lives, and gets its fragment manager from getSupportFragmentManager().
 */
package compat;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.l0_2;

public class HostActivity extends f.m_2 {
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

    public l0_2 getSupportFragmentManager() {
        return k();
    }
}
