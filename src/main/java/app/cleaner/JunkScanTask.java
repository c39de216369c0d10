/*
 * Runs one of two passes on a background thread, picked by CleanerFragment's static state. If an
 * earlier scan set junkFound and filled junkFiles, it deletes those entries and reports the
 * megabytes freed. Otherwise, or if the removal throws, it scans two fixed directories under
 * external storage. It collects the direct children last changed at least 15 days ago into
 * junkFiles and reports their total size. onPreExecute and onPostExecute swap the progress view
 * and the button, and the button label shows which pass the next tap will run.
 */
package app.cleaner;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class JunkScanTask extends AsyncTask<Integer, String, String> {
    public String errorMessage;
    public final WeakReference<View> progressViewRef;
    public final WeakReference<Button> buttonRef;
    public final WeakReference<TextView> textRef;

    public JunkScanTask(View progressView, Button deleteButton, TextView resultText) {
        this.progressViewRef = new WeakReference<>(progressView);
        this.buttonRef = new WeakReference<>(deleteButton);
        this.textRef = new WeakReference<>(resultText);
    }

    /**
     * Returns the summed length of the regular files it deletes, recursing into directory
     * contents. A path that is not a file and can't be listed gets a delete call and adds 0.
     */
    public static long deleteDirRecursive(File dir) {
        long totalSize = 0L;
        if (dir.isFile()) {
            totalSize += dir.length();
            dir.delete();
        } else {
            File[] files = dir.listFiles();
            if (files == null) {
                dir.delete();
            } else {
                for (File file : files) {
                    totalSize += deleteDirRecursive(file);
                }
            }
        }
        return totalSize;
    }

    /**
     * Sums the lengths of all regular files below source. A single file returns its own length,
     * and a directory that can't be listed counts as 0.
     */
    public static long determineDirSize(File source) {
        long totalSize = 0L;
        if (source.isFile()) {
            totalSize += source.length();
        } else {
            File[] files = source.listFiles();
            if (files == null) {
                return 0;
            }

            for (File file : files) {
                totalSize += file.isDirectory() ? determineDirSize(file) : file.length();
            }
        }
        return totalSize;
    }

    @Override
    public final String doInBackground(Integer... params) {
        String result = null;
        errorMessage = null;

        // Both are reset after a successful removal, so the run after a deletion scans again.
        if (CleanerFragment.junkFound && CleanerFragment.junkFiles != null) {
            try {
                double totalSize = 0;
                Thread.sleep(1500);
                Iterator<File> junkIterator = CleanerFragment.junkFiles.iterator();
                while (junkIterator.hasNext()) {
                    File junk = junkIterator.next();
                    double fileSize = deleteDirRecursive(junk);
                    totalSize += fileSize;
                }
                CleanerFragment.junkFiles = null;
                CleanerFragment.junkFound = false;
                // Example: 3145728 bytes freed gives 3145728 / 1048576 = 3.00, shown as "3.00 MB
                // has been optimized. ".
                return String.format(Locale.ENGLISH, "%.2f MB has been optimized. ", (totalSize / 1048576d));

            } catch (Exception e) {
                // a failed removal falls through to a fresh scan
                errorMessage = e.getMessage();
            }
        }
        // get file date and time
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -15); // ignore files less than 15 days old.
        long minumumTimeMilis = cal.getTimeInMillis();
        long fileTimeInMillis;
        // The list is replaced before the scan, so entries from an earlier scan never carry over.
        CleanerFragment.junkFiles = new ArrayList<>();

        try {
            File[] junkdir = new File[2];
            float totalSize = 0;
            String extDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            junkdir[0] = new File(extDir, "Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/" +
                    "Saved/ImageDownload");
            junkdir[1] = new File(extDir, "Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/" +
                    "Content/MoviesPakDir");
            for (int i = 0; i < junkdir.length; i++) {
                File[] children = junkdir[i].listFiles();
                if (children != null) {
                    for (File child : children) {
                        cal.setTimeInMillis(child.lastModified());
                        fileTimeInMillis = child.lastModified();

                        // Keeps only children modified at or before the cutoff, so a file 20 days
                        // old is listed and one 10 days old is not.
                        if (!(fileTimeInMillis > minumumTimeMilis)) {
                            boolean isDirectory = child.isDirectory();
                            totalSize += isDirectory ? determineDirSize(child) : child.length();
                            CleanerFragment.junkFiles.add(child);
                        }
                    }
                }

                // 1.5 seconds for each directory
                Thread.sleep(1500);
            }

            float size = totalSize / 1048576f; // mb
            // A total of zero bytes reports no junk and leaves junkFound false, even if empty old
            // entries were listed.
            if (size == 0) {
                result = "No junk files found.";
                CleanerFragment.junkFound = false;
            } else {
                result = String.format(Locale.ENGLISH, "%.2fMB can be optimized.", size);
                CleanerFragment.junkFound = true;
            }
        } catch (Exception e) {
            // On failure the text is set to null, and onPostExecute shows the error message as a
            // toast.
            result = null;
            errorMessage = e.getMessage();
        }
        return result;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        textRef.get().setText(result);
        progressViewRef.get().setVisibility(View.INVISIBLE);
        buttonRef.get().setVisibility(View.VISIBLE);
        // The label follows junkFound as doInBackground left it: "Delete Files" after a scan that
        // found junk, "Scan now" otherwise.
        buttonRef.get().setText(CleanerFragment.junkFound ?
                "Delete Files" : "Scan now");

        if (errorMessage != null) {
            Toast.makeText(textRef.get().getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        textRef.get().setText(CleanerFragment.junkFound
                ? "Removing old files..." : "Scanning...");
        progressViewRef.get().setVisibility(View.VISIBLE);
        buttonRef.get().setVisibility(View.INVISIBLE);
    }
}
