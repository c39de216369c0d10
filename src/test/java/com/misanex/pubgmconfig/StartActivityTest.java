/*
 * Checks StartActivity's launch screen: its random theme, version label, privacy dialog and
 * proceed button. It also checks the delayed consent step that lets later launches skip the intro,
 * and that night mode darkens both this screen and MainActivity. NightModeDelegate keeps static
 * state, so that state is reset before every case. selectedTheme is static too, and the activities
 * that follow read it.
 */
package com.misanex.pubgmconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.cleaner.GuideFragment;
import app.cleaner.PrivacyDialogFragment;

import compat.NightModeDelegate;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void resetNightMode() {
        NightModeDelegate.defaultNightMode = -100;
        NightModeDelegate.activeDelegates.clear();
    }

    private static StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Dark here means a background luminance under 0.1 and a primary text luminance over 0.9, both
     * read from the activity's theme.
     */
    private static void assertDark(Activity activity) {
        TypedArray colors = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground, android.R.attr.textColorPrimary});
        assertTrue(Color.luminance(colors.getColor(0, 0)) < 0.1f);
        assertTrue(Color.luminance(colors.getColor(1, 0)) > 0.9f);
    }

    @Test
    public void firstLaunchShowsARandomThemeTheVersionAndTheButtons() {
        StartActivity activity = launch();
        Set<Integer> colors = new HashSet<>();
        TypedValue value = new TypedValue();
        // Each theme's colorPrimary is resolved on a fresh theme and compared with the colour on
        // screen. Only the selected theme may match, and since the seven colours are distinct, no
        // other theme can match by chance.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        int shown = value.data;
        for (int themeId : activity.themeIds) {
            Resources.Theme theme = activity.getResources().newTheme();
            theme.applyStyle(themeId, true);
            theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
            colors.add(value.data);
            assertEquals(themeId == StartActivity.selectedTheme, value.data == shown);
        }
        assertEquals(7, colors.size());
        assertEquals("Release 1.0", ((TextView) activity.findViewById(R.id.txt_app_version)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_proceed).getVisibility());
    }

    @Test
    public void privacyButtonOpensTheDialogAndCloseDismissesIt() {
        StartActivity activity = launch();
        activity.findViewById(R.id.btn_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag.
        PrivacyDialogFragment dialog = (PrivacyDialogFragment) activity.getFragmentManager().findFragmentByTag("privacy_fragment");
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.btn_close_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close removes the fragment, not just the dialog window.
        assertNull(activity.getFragmentManager().findFragmentByTag("privacy_fragment"));
    }

    @Test
    public void proceedOpensMainActivityWhichShowsTheGuide() {
        StartActivity activity = launch();
        activity.findViewById(R.id.btn_proceed).performClick();
        // Proceed starts MainActivity and finishes the start screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Building MainActivity from the same intent shows the guide once the looper has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof GuideFragment);
    }

    @Test
    public void consentRunsAfterHalfASecondAndTheNextLaunchSkipsTheIntro() {
        StartActivity first = launch();
        // After 500 ms the consent step has stored skip and set adsInitialized, but the first
        // launch still waits for proceed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(first.getPreferences(Activity.MODE_PRIVATE).getBoolean("skip", false));
        assertTrue(first.adsInitialized.get());
        assertNull(shadowOf(first).getNextStartedActivity());

        // The preference persists, so a second launch shows the progress spinner and hides
        // proceed.
        StartActivity second = launch();
        assertEquals(View.VISIBLE, second.findViewById(R.id.progress_splash).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.btn_proceed).getVisibility());
        assertNull(shadowOf(second).getNextStartedActivity());
        // The second launch starts MainActivity only after the same 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nightModeDarkensThisAndLaterActivitiesWhateverTheTheme() {
        assertDark(launch());
        // A green theme is forced before MainActivity is built, showing that the dark colours win
        // over the theme's own. selectedTheme is left changed afterwards.
        StartActivity.selectedTheme = R.style.Theme_Green_A700;
        assertDark(Robolectric.buildActivity(MainActivity.class).setup().get());
    }
}
