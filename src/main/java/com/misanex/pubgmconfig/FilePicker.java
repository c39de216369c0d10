/*
 * Browses directories on external storage, starting at a saved path or the storage root.
 * loadDirectory replaces any running ConfigFileTask with a new one that fills fileAdapter. Back
 * moves to the parent folder until the root, where the activity finishes as cancelled. A receiver
 * for "item_clicked" is registered in onCreate and unregistered in onDestroy, so the two calls
 * must stay paired. formatFileSize is a static helper that turns a file's length into a readable
 * size.
 */
package com.misanex.pubgmconfig;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.ConfigFileTask;
import app.cleaner.FileAdapter;

import compat.ButtonClickListener;
import compat.HostActivity;
import compat.PickerReceiver;

import java.io.File;
import java.util.Locale;

public class FilePicker extends HostActivity {

    @Override
    public final void onBackPressed() {
        // This is a string comparison against the absolute root path. At the root, back cancels;
        // anywhere else it moves to the parent folder.
        if (rootPath.equals(currentPath)) {
            setResult(RESULT_CANCELED);
            finishAfterTransition();
        } else {
            File currentFile = new File(currentPath);
            currentPath = currentFile.getParent();
            // Animates the list to the right to show upward navigation.
            fileList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_to_right));
            fileList.scheduleLayoutAnimation();
            loadDirectory(currentPath);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A value of 0, also the default, keeps the manifest theme.
        int theme = getIntent().getIntExtra("theme", DEFAULT_MODE);
        if (0 != theme) {
            setTheme(theme);
        }
        setContentView(R.layout.activity_file_picker);
        findViewById(R.id.btn_cancel_picker).setOnClickListener(new ButtonClickListener(3, this));

        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fileAdapter = new FileAdapter(this);
        fileList = findViewById(R.id.list_of_files);
        fileList.setLayoutManager(linearLayoutManager);
        fileList.setAdapter(fileAdapter);

        IntentFilter clickFilter = new IntentFilter("item_clicked");
        registerReceiver(pickerReceiver, clickFilter);

        // The saved "file_name" preference picks the start folder, falling back to the root.
        currentPath = getPreferences(MODE_PRIVATE).getString("file_name", rootPath);

        loadDirectory(currentPath);
    }

    public final void loadDirectory(String path) {
        // The previous task is asked to cancel, without interrupting it, before a new one starts.
        if (loadTask != null) {
            loadTask.cancel(false);
        }

        loadTask = new ConfigFileTask(fileAdapter);
        loadTask.execute(path);
    }

    public static String formatFileSize(File file) {
        // The thresholds are strict. 1024 bytes gives "1024 Bytes", 1536 gives "1.50 KB", and
        // 3145728 gives "3.00 MB". Locale.ENGLISH keeps the decimal point a dot.
        double fileSize = file.length();
        final double MB = 1024.0 * 1024.0;
        final double KB = 1024.0;
        if (fileSize > MB) {
            double sizeInMB = fileSize / MB;
            return String.format(Locale.ENGLISH, "%.2f %s", sizeInMB, "MB");
        } else if (fileSize > KB) {
            double sizeInKB = fileSize / KB;
            return String.format(Locale.ENGLISH, "%.2f %s", sizeInKB, "KB");
        } else {
            return String.format(Locale.ENGLISH, "%.0f %s", fileSize, "Bytes");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(pickerReceiver);
    }

    public final PickerReceiver pickerReceiver = new PickerReceiver(4, this);
    public static final int DEFAULT_MODE = 0;
    /**
     * Computed once, when the activity object is constructed.
     */
    public final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String currentPath;
    public FileAdapter fileAdapter;
    public RecyclerView fileList;
    public ConfigFileTask loadTask;
}
