/*
 * The launch screen. It forces night mode on every live delegate and picks a random theme into the
 * static selectedTheme, which MainActivity reads later. It shows the app version and, when the
 * "skip" preference is set, hides the buttons behind a progress bar. A DelayedAction is posted for
 * 500 ms later. openMainActivity starts ad setup if adsInitialized is still false, then opens
 * MainActivity and finishes this screen.
 */
package com.misanex.pubgmconfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.cleaner.DelayedAction;
import app.cleaner.StartScreenClickListener;

import compat.HostActivity;
import compat.NightModeDelegate;
import compat.NightModeDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import adsinit.AdsInitializer;

import consent.ConsentManager;

public class StartActivity extends HostActivity {
    /**
     * Seven themes, so nextInt(7) picks an index from 0 to 6.
     */
    public final int[] themeIds = new int[]{
        R.style.Theme_Green_A700,
        R.style.Theme_Red,
        R.style.Theme_Blue_500,
        R.style.Theme_Pink,
        R.style.Theme_Purple,
        R.style.Theme_Orange,
        R.style.Theme_Teal
    };
    public ConsentManager consentManager;
    public boolean skipIntro;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Static, so the choice lasts for the whole process and other activities read it without an
     * intent extra.
     */
    public static int selectedTheme = R.style.Theme_Green_A700;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // switch to night mode and re-apply it on every live delegate
        if (NightModeDelegate.defaultNightMode != NightModeDelegate.MODE_NIGHT_YES) {
            NightModeDelegate.defaultNightMode = NightModeDelegate.MODE_NIGHT_YES;
            // The lock keeps the delegate list from changing while it is iterated.
            synchronized (NightModeDelegate.delegatesLock) {
                for (WeakReference<NightModeDelegate> reference : NightModeDelegate.activeDelegates) {
                    NightModeDelegate delegate = reference.get();
                    // References whose delegate has already been collected are skipped.
                    if (delegate != null) {
                        ((NightModeDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }
        int randomThemeId = new Random().nextInt(themeIds.length);
        selectedTheme = themeIds[randomThemeId];
        setTheme(selectedTheme);
        setContentView(R.layout.activity_start);


        final TextView appVersion = findViewById(R.id.txt_app_version);
        try {
            // Any failure here is ignored and the version text is left as the layout sets it.
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            appVersion.setText(getString(R.string.release_placeholder, versionName));
        } catch (Exception ignored) {
        }
        skipIntro = getPreferences(MODE_PRIVATE).getBoolean("skip", false);
        View next = findViewById(R.id.btn_proceed);
        View privacy = findViewById(R.id.btn_privacy);
        View splashBar = findViewById(R.id.progress_splash);

        // Skipping the intro swaps the buttons for the splash progress bar.
        if (skipIntro) {
            splashBar.setVisibility(View.VISIBLE);
            next.setVisibility(View.INVISIBLE);
            privacy.setVisibility(View.INVISIBLE);
        }
        next.setOnClickListener(new StartScreenClickListener(this, 0));
        privacy.setOnClickListener(new StartScreenClickListener(this, 1));
        new Handler().postDelayed(new DelayedAction(12, this), 500);
    }

    public static void openMainActivity(StartActivity startActivity) {
        if (!startActivity.adsInitialized.get())
            AdsInitializer.getInstance().initialize(startActivity, null);
        startActivity.startActivity(new Intent(startActivity, MainActivity.class));
        // Finishing removes the start screen from the back stack.
        startActivity.finishAfterTransition();
    }


}
