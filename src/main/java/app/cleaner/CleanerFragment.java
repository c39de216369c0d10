/*
 * Hosts the cleaner screen, with a button and a text view that shows the last scan time kept in
 * the activity's private preferences. When write permission to external storage is held, the
 * button starts a JunkScanTask; otherwise it asks for the permission with request code 46 and
 * starts the task once it is granted. The task either scans or deletes, depending on the static
 * junkFound flag and junkFiles list, which the task reads and writes across runs. Any task still
 * alive is cancelled when the fragment is destroyed.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.misanex.pubgmconfig.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CleanerFragment extends Fragment {
    public final String[] requiredPermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public Button deleteButton;
    public TextView resultText;
    public View progressView;
    public JunkScanTask scanTask;
    /**
     * Shared by every instance and by JunkScanTask: it is true after a scan found old files, and
     * then the next run deletes them instead of scanning again.
     */
    public static boolean junkFound = false;
    public static List<File> junkFiles = null; // junk file paths waiting for removal.

    public CleanerFragment() {
    }

    public final void startScan() {
        // Only one task may run at a time; a tap while one is running just shows a toast.
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            Toast.makeText(getContext(), "Please wait", Toast.LENGTH_SHORT).show();
            return;
        }
        scanTask = new JunkScanTask(progressView, deleteButton, resultText);
        scanTask.execute();

        // update last scanned
        String d = new SimpleDateFormat("MMM dd, yyyy 'at' HH:mm:ss a", Locale.US).format(Calendar.getInstance().getTime());
        String lastScan = "Last scanned on " + d;
        // The timestamp is saved when the task starts, not when it ends, so it is recorded even if
        // the task later fails or is cancelled.
        getActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("LAST_SCAN", lastScan).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cleaner, container, false);
        resultText = root.findViewById(R.id.txt_scan_result);
        progressView = root.findViewById(R.id.progress_scanner);
        progressView.setVisibility(View.INVISIBLE);
        deleteButton = root.findViewById(R.id.btn_delete_files);
        deleteButton.setOnClickListener(v -> {
            // Only the first entry of requiredPermissions is checked, and the request code 46 must
            // match the case in onRequestPermissionsResult.
            if (getContext().checkSelfPermission(requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                requestPermissions(requiredPermissions, 46);
            }
        });

        String lastScan = null;
        if (getActivity() != null)
            lastScan = getActivity().getPreferences(Context.MODE_PRIVATE).
                    getString("LAST_SCAN", null);

        resultText.setText(lastScan == null ? "Never scanned." : lastScan);
        return root;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 46: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    Toast.makeText(getContext(), "Permission denied!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancel(true) also interrupts the worker thread, which ends any sleep the task is in.
        if (scanTask != null)
            scanTask.cancel(true);
    }
}
