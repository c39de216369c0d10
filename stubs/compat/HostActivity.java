/*
 * Stand-in for the support library's activity base: every activity registers a night mode delegate
 * while it lives, and gets its fragment manager from getSupportFragmentManager().
 */
package compat;

import android.os.Bundle;

import androidx.fragment.app.l0_2;

public class HostActivity extends f.m_2 {
    public NightModeDelegateImpl nightModeDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        nightModeDelegate = new NightModeDelegateImpl(this);
        NightModeDelegate.add(nightModeDelegate);
        nightModeDelegate.applyNightMode(false, false);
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
