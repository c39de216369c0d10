/*
 * Robolectric tests for the cache cleaner and the rating dialog, with external storage pointed at
 * a temporary folder. The cleaner test creates cache files of chosen sizes and ages, then follows
 * a permission request, a scan, a delete and a rescan. The rating tests follow the dialog shown on
 * the first back press and what its exit and rate buttons do.
 */
package com.misanex.pubgmconfig;

import static com.misanex.pubgmconfig.MainMenuTest.openMain;
import static com.misanex.pubgmconfig.MainMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import app.cleaner.CleanerFragment;
import app.cleaner.RatingDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CleanerRatingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The folder under external storage in which the cleaner's cache files are created.
     */
    private static final String GAME = "Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/";

    @Before
    public void reset() {
        // Pointing external storage at the temporary folder keeps every file the test creates
        // inside it.
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
        // The static junk flag and list would otherwise carry over from one test to the next.
        CleanerFragment.junkFound = false;
        CleanerFragment.junkFiles = null;
    }

    /**
     * Writes a file of the given number of zero bytes and backdates both it and its parent folder
     * by daysOld days of 86,400,000 ms each.
     */
    private File cacheFile(String path, int bytes, int daysOld) throws Exception {
        File file = new File(folder.getRoot(), GAME + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        file.setLastModified(System.currentTimeMillis() - daysOld * 86400000L);
        file.getParentFile().setLastModified(file.lastModified());
        return file;
    }

    private static CleanerFragment cleaner(MainActivity activity) {
        return (CleanerFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * One tap on the delete button starts the next scan or delete; the progress view must be
     * visible before the task is awaited for up to 10 seconds and the main looper is idled to
     * deliver its result.
     */
    private static void scan(MainActivity activity) throws Exception {
        CleanerFragment cleaner = cleaner(activity);
        cleaner.deleteButton.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_scanner).getVisibility());
        cleaner.scanTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleanerAsksForStorageFindsOldCacheFilesThenDeletesThem() throws Exception {
        File oldImage = cacheFile("Saved/ImageDownload/a.jpg", 1048576, 20);
        File oldMovie = cacheFile("Content/MoviesPakDir/m/b.pak", 524288, 15);
        File newImage = cacheFile("Saved/ImageDownload/c.jpg", 4096, 2);
        MainActivity activity = openMain(29);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Never scanned.", text(activity, R.id.txt_scan_result));

        CleanerFragment cleaner = cleaner(activity);
        cleaner.deleteButton.performClick();
        // Without storage permission, the first tap starts an activity for result with request
        // code 46 instead of scanning.
        assertEquals(46, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A denied result shows a toast and starts no scan.
        cleaner.onRequestPermissionsResult(46, null, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        assertNull(cleaner.scanTask);
        // Granting the permissions in the shadow and then reporting success starts the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(cleaner.requiredPermissions);
        cleaner.onRequestPermissionsResult(46, null, new int[]{PackageManager.PERMISSION_GRANTED});
        cleaner.scanTask.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the files 20 and 15 days old count: 1,048,576 + 524,288 bytes = 1.5 MiB, shown as
        // 1.50MB, while the 2-day-old file is kept.
        assertEquals("1.50MB can be optimized.", text(activity, R.id.txt_scan_result));
        assertEquals("Delete Files", text(activity, R.id.btn_delete_files));
        // The button now reads Delete Files, so the next tap deletes those two files and reports
        // the same 1.50 MB.
        scan(activity);
        assertEquals("1.50 MB has been optimized. ", text(activity, R.id.txt_scan_result));
        assertFalse(oldImage.exists() || oldMovie.exists());
        assertTrue(newImage.exists());
        // A scan after the delete finds nothing, and the button goes back to Scan now.
        scan(activity);
        assertEquals("No junk files found.", text(activity, R.id.txt_scan_result));
        assertEquals("Scan now", text(activity, R.id.btn_delete_files));

        // A new MainActivity shows the stored time of the last scan.
        MainActivity next = openMain(29);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(next, R.id.txt_scan_result).startsWith("Last scanned on "));
    }

    /**
     * Presses back once and idles, so the rating dialog fragment can be found by its
     * rating_fragment tag.
     */
    private static RatingDialogFragment backToRating(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return (RatingDialogFragment) activity.getFragmentManager().findFragmentByTag("rating_fragment");
    }

    @Test
    public void firstBackAsksForARatingOnceAndExitLeavesWithoutStoring() {
        MainActivity activity = openMain(35);
        RatingDialogFragment rating = backToRating(activity);
        // The first back press shows the dialog at the bottom of the window, stores alert_time and
        // keeps the activity open.
        assertTrue(rating.getDialog().isShowing());
        assertEquals(Gravity.BOTTOM, rating.getDialog().getWindow().getAttributes().gravity);
        assertTrue(activity.getPreferences(Activity.MODE_PRIVATE).getLong("alert_time", 0) > 0);
        assertFalse(activity.isFinishing());

        // Exit finishes the activity but does not set alert_complete.
        rating.getDialog().findViewById(R.id.btn_exit_this_app).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getPreferences(Activity.MODE_PRIVATE).getBoolean("alert_complete", false));

        // With alert_time already stored, back on a new activity finishes it at once.
        MainActivity again = openMain(35);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void rateStoresCompletionAndOpensTheStoreOrItsWebPage() {
        MainActivity activity = openMain(35);
        // Rate opens the market-scheme listing for this app's package, finishes the activity and
        // stores alert_complete as true.
        backToRating(activity).getDialog().findViewById(R.id.btn_rate_this_app).performClick();
        assertEquals(Uri.parse("market://details?id=com.misanex.pubgmconfig"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getPreferences(Activity.MODE_PRIVATE).getBoolean("alert_complete", false));

        // Clearing the preferences makes the next activity ask again.
        activity.getPreferences(Activity.MODE_PRIVATE).edit().clear().commit();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.misanex.pubgmconfig");
        onlyABrowserOpens(web);
        MainActivity other = openMain(35);
        // With only a browser resolving the web page, tapping the rating bar falls back to the
        // http store page.
        backToRating(other).getDialog().findViewById(R.id.app_rating_baar).performClick();
        assertEquals(web, shadowOf(other).getNextStartedActivity().getData());
    }

    /**
     * Turns on activity checking so that an intent nothing resolves throws, and registers a
     * browser as the only handler of the web URI, which leaves the market-scheme intent with no
     * handler.
     */
    static void onlyABrowserOpens(Uri web) {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
    }
}
