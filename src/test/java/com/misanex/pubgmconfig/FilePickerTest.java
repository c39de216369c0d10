/*
 * Checks FilePicker against a temporary folder set up as external storage. It covers how the
 * picker lists, sorts and sizes entries, what tapping a folder, tapping a file and pressing back
 * do, and that the last folder carries over into a new picker. Loading runs in loadTask, so every
 * step waits on that task and drains the main looper before it reads the rows.
 */
package com.misanex.pubgmconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File root;
    private File games;

    /**
     * The root holds two folders: apps, which is empty, and Games, with one.ini (0 bytes) and
     * two.sav (1536 bytes). It also holds two files: Zeta.txt (20 bytes) and alpha.txt (empty).
     */
    @Before
    public void makeStorage() throws Exception {
        root = folder.getRoot();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        games = folder.newFolder("Games");
        folder.newFolder("apps");
        folder.newFile("Games/one.ini");
        Files.write(folder.newFile("Games/two.sav").toPath(), new byte[1536]);
        Files.write(folder.newFile("Zeta.txt").toPath(), new byte[20]);
        folder.newFile("alpha.txt");
    }

    private static FilePicker open() throws Exception {
        FilePicker picker = Robolectric.buildActivity(FilePicker.class).setup().get();
        finishLoad(picker);
        return picker;
    }

    /**
     * Waits at most ten seconds for the load, then runs the looper so the loaded entries become
     * rows.
     */
    private static void finishLoad(FilePicker picker) throws Exception {
        picker.loadTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Produces one "name: summary" string per row, in screen order.
     */
    private static List<String> rows(FilePicker picker) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < picker.fileList.rows.getChildCount(); i++) {
            View row = picker.fileList.rows.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txt_file_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.txt_file_summary)).getText());
        }
        return rows;
    }

    /**
     * The idle lets the click handler run, and for a folder start the next load, before loadTask
     * is awaited.
     */
    private static void tapRow(FilePicker picker, int index) throws Exception {
        picker.fileList.rows.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finishLoad(picker);
    }

    @Test
    public void listsFoldersThenFilesByNameOpensAFolderAndCancels() throws Exception {
        FilePicker picker = open();
        // Folders come before files, and names sort without regard to case: apps comes before
        // Games, and alpha.txt before Zeta.txt, although 'Z' precedes 'a' in plain character
        // order. Folders show their entry count and files their size.
        assertEquals(List.of("apps: 0 files", "Games: 2 files", "alpha.txt: 0 Bytes", "Zeta.txt: 20 Bytes"), rows(picker));

        tapRow(picker, 1);
        assertEquals(games.getPath(), picker.currentPath);
        // 1536 bytes is shown as 1536 / 1024 = 1.50 KB, with two decimals; sizes below that stay
        // in Bytes.
        assertEquals(List.of("one.ini: 0 Bytes", "two.sav: 1.50 KB"), rows(picker));
        picker.findViewById(R.id.btn_cancel_picker).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aTappedFileIsReturnedAndItsFolderRemembered() throws Exception {
        FilePicker picker = open();
        // Row 1 at the root is Games, and row 1 inside Games is two.sav.
        tapRow(picker, 1);
        tapRow(picker, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked file's full path comes back in EXTRA_TEXT together with RESULT_OK.
        assertEquals(new File(games, "two.sav").getPath(), shadowOf(picker).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(picker.isFinishing());

        // A new picker opens in Games rather than the storage root, so the last folder is
        // remembered beyond the finished activity.
        FilePicker again = open();
        assertEquals(games.getPath(), again.currentPath);
        assertEquals(2, rows(again).size());
    }

    @Test
    public void backGoesUpThenCancelsAtTheRoot() throws Exception {
        FilePicker picker = open();
        tapRow(picker, 1);
        // Back from a subfolder loads the parent folder, so the code waits on that new load.
        picker.onBackPressed();
        finishLoad(picker);
        assertEquals(root.getPath(), picker.currentPath);
        assertEquals(4, rows(picker).size());

        // At the storage root, back cancels the picker instead of going higher.
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
