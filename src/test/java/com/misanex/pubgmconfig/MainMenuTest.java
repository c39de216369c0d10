/*
 * Exercises MainActivity's floating menu, the open and paste paths that read text into fragments,
 * and back handling. The static helpers here are shared with DecodeSaveTest. openMain fixes the
 * SDK level first, since the activity behaves differently at 29 and 35 in these cases. tap clicks
 * and advances the clock, finishRead waits for readTask, text reads a TextView and copy fills the
 * clipboard. Reads happen on a background task, so each one must be followed by finishRead before
 * any fragment or line numbers are checked.
 */
package com.misanex.pubgmconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.cleaner.CleanerFragment;
import app.cleaner.EncodedFragment;
import app.cleaner.GuideFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * SDK_INT is overwritten by reflection before the activity is built, so the activity sees this
     * level from its creation. The field is not restored afterwards.
     */
    static MainActivity openMain(int sdkInt) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a menu view and lets the collapse animation end, which runs the action. */
    static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Waits up to 10 seconds on the read, then lets the main looper deliver its result.
     */
    static void finishRead(MainActivity activity) throws Exception {
        activity.readTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the primary clip with plain text under an empty label; below, an empty text stands
     * in for an empty clipboard.
     */
    static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void menuExpandsAndCollapsesAndEachTabViewRunsItsAction() {
        MainActivity activity = openMain(35);
        // Panels move in steps of 60 dp converted to pixels: at density 1, the three panels end at
        // -60, -120 and -180.
        float step = 60 * activity.getResources().getDisplayMetrics().density;
        tap(activity, R.id.fab_home_expand);
        // When expanded, the menu button is turned half a turn.
        assertEquals(180f, activity.expandFab.getRotation(), 0.01f);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, activity.menuPanels[i].getVisibility());
            assertEquals(-step * (i + 1), activity.menuPanels[i].getTranslationY(), 0.01f);
        }
        assertFalse(activity.menuCollapsed);

        tap(activity, R.id.fab_home_expand);
        assertEquals(0f, activity.expandFab.getRotation(), 0.01f);
        for (View panel : activity.menuPanels) {
            assertEquals(View.INVISIBLE, panel.getVisibility());
        }
        assertTrue(activity.menuCollapsed);
        // Opening and closing the menu starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(activity, R.id.btn_tips);
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        // The chosen theme is passed to TipsActivity as the theme extra.
        assertEquals(StartActivity.selectedTheme, tips.getIntExtra("theme", 0));
    }

    @Test
    public void openAsksForStorageOpensThePickerWhenGrantedAndBackShowsTheCleaner() {
        MainActivity activity = openMain(29);
        // On SDK 29 the button opens a file, and the first tap asks for storage permission with
        // request code 66.
        assertEquals(activity.getString(R.string.open_file), text(activity, R.id.btn_open));
        tap(activity, R.id.btn_open);
        assertEquals(66, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drops anything started so far, so the later checks see only what the permission answers
        // start.
        shadowOf(activity).clearNextStartedActivities();

        // A denial shows a toast and starts nothing.
        activity.onRequestPermissionsResult(66, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Whoa, Permission denied!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(66, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant starts FilePicker for a result, again passing the theme.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FilePicker.class.getName(), picker.getComponent().getClassName());
        assertEquals(StartActivity.selectedTheme, picker.getIntExtra("theme", 0));

        // With text loaded, back shows CleanerFragment rather than leaving the activity.
        activity.fileContents = "x";
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof CleanerFragment);
    }

    @Test
    public void aPickedFileIsReadAndShownWithLineNumbers() throws Exception {
        MainActivity activity = openMain(29);
        File file = folder.newFile("Active.sav");
        // Three lines, the last of which does not follow the format. That line raises a toast but
        // does not stop the text from being shown.
        Files.writeString(file.toPath(), "[Section]\n+CVars=4142\nbad line");
        activity.onActivityResult(48, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, file.getPath()));
        finishRead(activity);

        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof EncodedFragment);
        // One number per line, joined by newlines.
        assertEquals("1\n2\n3", text(activity, R.id.txt_line_number));
        // The encoded text is shown unchanged.
        assertEquals("[Section]\n+CVars=4142\nbad line", text(activity, R.id.txt_ecoded_text));
        assertEquals("Invalid text detected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filesOutsideOneTo16000BytesAreRefused() throws Exception {
        MainActivity activity = openMain(29);
        File large = folder.newFile("large.sav");
        // 16001 bytes is one past the limit; the empty file below tests the other edge.
        Files.write(large.toPath(), new byte[16001]);
        activity.onActivityResult(48, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, large.getPath()));
        assertEquals("File too large!", ShadowToast.getTextOfLatestToast());

        activity.onActivityResult(48, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, folder.newFile("empty.sav").getPath()));
        assertEquals("File too small!", ShadowToast.getTextOfLatestToast());
        // Neither refused file starts a read.
        assertNull(activity.readTask);
    }

    @Test
    public void pasteReadsTheClipboardAndBackClosesTheText() throws Exception {
        MainActivity activity = openMain(35);
        // On SDK 35 the same button pastes from the clipboard.
        assertEquals(activity.getString(R.string.paste), text(activity, R.id.btn_open));
        copy(activity, "");
        tap(activity, R.id.btn_open);
        // An empty clipboard starts no read.
        assertNull(activity.readTask);

        copy(activity, "[S]\n+CVars=41");
        // The floating open button also reads the clipboard.
        tap(activity, R.id.fab_home_open);
        finishRead(activity);
        assertEquals("[S]\n+CVars=41", activity.fileContents);
        assertEquals("1\n2", text(activity, R.id.txt_line_number));

        // Puts the save panel in the first slot, as a decode would, so the back press can be seen
        // restoring the decode panel.
        activity.menuPanels[0] = activity.savePanel;
        activity.onBackPressed();
        // One second of looper time lets the menu animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.fileContents);
        assertEquals(activity.decodePanel, activity.menuPanels[0]);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof GuideFragment);
        // Back here only closes the text; the activity stays open.
        assertFalse(activity.isFinishing());
    }
}
