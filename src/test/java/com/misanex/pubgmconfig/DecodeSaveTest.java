/*
 * Drives MainActivity through decoding and saving config text under Robolectric with native
 * graphics, reusing MainMenuTest's helpers to open the activity at a chosen SDK level, fill the
 * clipboard and wait for reads. Each case loads encoded text from the clipboard or from a picked
 * file. It then taps decode to get a DecodedFragment and checks that fragment's editor, line
 * numbers, save button label and output. Inputs and expected outputs are both built with encode,
 * so the assertions compare against CharCodec rather than against fixed strings. The decode helper
 * must run before save, because save needs the fragment that decode returns.
 */
package com.misanex.pubgmconfig;

import static com.misanex.pubgmconfig.MainMenuTest.copy;
import static com.misanex.pubgmconfig.MainMenuTest.finishRead;
import static com.misanex.pubgmconfig.MainMenuTest.openMain;
import static com.misanex.pubgmconfig.MainMenuTest.tap;
import static com.misanex.pubgmconfig.MainMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import app.cleaner.ConfigFileTask;
import app.cleaner.DecodedFragment;

import codec.CharCodec;

import compat.NightModeDelegate;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecodeSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one encoded line: the prefix, then CharCodec's code for each character in turn,
     * joined with no separator. An empty text gives just the prefix.
     */
    private static String encode(String text) {
        StringBuilder encoded = new StringBuilder("+CVars=");
        for (char c : text.toCharArray()) {
            encoded.append(CharCodec.encode(c));
        }
        return encoded.toString();
    }

    /**
     * Waits at most 10 seconds for the decode task; a slower task makes get throw
     * TimeoutException. It then drains the main looper so the result and the fragment swap are
     * applied before the container is read. The cast fails if a different fragment sits there.
     */
    private static DecodedFragment decode(MainActivity activity) throws Exception {
        tap(activity, R.id.btn_decode);
        activity.backgroundTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return (DecodedFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Whichever of saveTask and copyTask is set is the one waited on, so one helper serves both
     * the file and the clipboard cases. Each round advances the looper clock and also sleeps in
     * real time, because the task works off the main thread while its callbacks need the looper.
     * 600 rounds of 16 ms cap the wait near 9.6 seconds, and the dialog check runs after that
     * either way.
     */
    private static void save(MainActivity activity, DecodedFragment fragment) throws Exception {
        tap(activity, R.id.btn_save);
        ConfigFileTask task = fragment.saveTask != null ? fragment.saveTask : fragment.copyTask;
        for (int i = 0; i < 600 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
        assertFalse(((ProgressDialog) task.dialog).isShowing());
    }

    /**
     * Gives the y of a text line in the parent's coordinates: the view's top, plus its padding
     * above the text, plus the line's top inside the layout. Passing the line count gives the
     * bottom of the last line.
     */
    private static int top(TextView view, int line) {
        return view.getTop() + view.getTotalPaddingTop() + view.getLayout().getLineTop(line);
    }

    @Test
    public void decodeShowsTheDecodedTextAndThenOffersSave() throws Exception {
        MainActivity activity = openMain(35);
        tap(activity, R.id.fab_home_decode);
        // With nothing loaded, tapping decode starts no background task.
        assertNull(activity.backgroundTask);

        // Four lines: an unencoded header, two encoded lines and an empty line between them, so
        // the numbers run from 1 to 4.
        copy(activity, "[UserCustom]\n" + encode("Fps=60") + "\n\n" + encode("Hdr=1"));
        tap(activity, R.id.btn_open);
        finishRead(activity);
        DecodedFragment fragment = decode(activity);
        assertEquals("1\n2\n3\n4", text(activity, R.id.txt_decoded_lines));
        // Only the encoded lines change; the header and the blank line come back as they were.
        assertEquals("[UserCustom]\nFps=60\n\nHdr=1", fragment.codeEditor.getText().toString());
        // After a decode, the first menu slot holds the save panel.
        assertEquals(activity.savePanel, activity.menuPanels[0]);
    }

    @Test
    public void saveBacksUpAndRewritesTheOpenedFile() throws Exception {
        MainActivity activity = openMain(29);
        File file = folder.newFile("UserCustom.ini");
        Files.writeString(file.toPath(), "[S]\n" + encode("a=1"));
        // Feeds a picker result in directly, with the path in EXTRA_TEXT, instead of opening
        // FilePicker.
        activity.onActivityResult(48, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, file.getPath()));
        finishRead(activity);
        DecodedFragment fragment = decode(activity);
        // Text read from a file makes the save button read save_changes.
        assertEquals(activity.getString(R.string.save_changes), text(activity, R.id.btn_save));

        fragment.codeEditor.setText("[S]\na=2\n\nb=3");
        save(activity, fragment);
        // The .bak file beside the original keeps the old content, now ending with a newline it
        // did not have before.
        assertEquals("[S]\n" + encode("a=1") + "\n", Files.readString(new File(file.getPath() + ".bak").toPath()));
        // Each key line is re-encoded, the blank line stays blank and the header is kept as it is;
        // the rewritten file also ends with a newline.
        assertEquals("[S]\n" + encode("a=2") + "\n\n" + encode("b=3") + "\n", Files.readString(file.toPath()));
    }

    @Test
    @Config(fontScale = 1.3f)
    public void encryptAndCopyPutsTheEncodedTextOnTheClipboard() throws Exception {
        MainActivity activity = openMain(35);
        copy(activity, encode("x=1"));
        tap(activity, R.id.btn_open);
        finishRead(activity);
        DecodedFragment fragment = decode(activity);
        // Text taken from the clipboard makes the same button read encrypt_and_copy instead.
        assertEquals(activity.getString(R.string.encrypt_and_copy), text(activity, R.id.btn_save));

        fragment.codeEditor.setText("[S]\nx=2");
        save(activity, fragment);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The encoded result, header included and newline appended, replaces the clipboard, and a
        // toast confirms the copy.
        assertEquals("[S]\n" + encode("x=2") + "\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingRenumbersLinesAndMovesTheHighlightBand() throws Exception {
        // This field is static and is set before openMain; its value decides the band colour
        // checked below.
        NightModeDelegate.defaultNightMode = 2;
        MainActivity activity = openMain(35);
        copy(activity, encode("a") + "\n" + encode("b"));
        tap(activity, R.id.btn_open);
        finishRead(activity);
        DecodedFragment fragment = decode(activity);
        CodeEditor editor = fragment.codeEditor;
        // Cleared so that the assertion after the edit proves the edit set it again.
        DecodedFragment.sDecodeReady = false;

        // Appending two lines renumbers the column at once, without another decode tap: 2 lines
        // become 4.
        editor.getText().append("\nc\nd");
        assertEquals("1\n2\n3\n4", text(activity, R.id.txt_decoded_lines));
        assertTrue(DecodedFragment.sDecodeReady);

        // Placing the caret at the end puts it on line index 3, the fourth line. 100 ms of looper
        // time lets the highlight follow it.
        editor.setSelection(editor.getText().length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView numbers = activity.findViewById(R.id.txt_decoded_lines);
        // The number column and the editor share the same line tops, so each number stays level
        // with its text.
        assertEquals(top(numbers, 3), top(editor, 3));
        assertEquals(top(numbers, 3), editor.getTop() + editor.highlightRect.top, 0.01f);
        assertEquals(top(numbers, 4), editor.getTop() + editor.highlightRect.bottom, 0.01f);

        float[] hsv = new float[3];
        // The band colour has an HSV value of 0.3 under mode 2. An editor built after switching to
        // mode 1 gets 0.6, so the brightness follows the mode in force when a CodeEditor is
        // constructed.
        Color.colorToHSV(editor.highlightPaint.getColor(), hsv);
        assertEquals(0.3f, hsv[2], 0.01f);
        NightModeDelegate.defaultNightMode = 1;
        activity.nightModeDelegate.applyNightMode(false, true);
        Color.colorToHSV(new CodeEditor(activity, null).highlightPaint.getColor(), hsv);
        assertEquals(0.6f, hsv[2], 0.01f);

        save(activity, fragment);
        // Saving clears the flag again.
        assertFalse(DecodedFragment.sDecodeReady);
    }
}
