/*
 * In mode 4, each item_clicked broadcast is handled by checking the path on disk: a directory
 * updates picker.currentPath and reloads the list in place, and anything else ends the picker with
 * RESULT_OK. Other modes ignore the broadcast.
 */
package compat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misanex.pubgmconfig.FilePicker;

import java.io.File;

/**
 * mode 4 takes the picker's item_clicked broadcast: a folder opens in the list, a file is returned
 * as Intent.EXTRA_TEXT and its folder is kept under "file_name" for the next start.
 */
public final class PickerReceiver extends BroadcastReceiver {
    public final int mode;
    public final FilePicker picker;

    public PickerReceiver(int mode, FilePicker picker) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 4) {
            // The path extra is required: if it is missing, the value is null and new File(null)
            // throws NullPointerException.
            String path = intent.getStringExtra("path");
            File file = new File(path);
            // A path that does not exist is not a directory, so it is returned as if it were a
            // chosen file.
            if (file.isDirectory()) {
                picker.currentPath = path;
                picker.loadDirectory(path);
            } else {
                // apply() writes the preference asynchronously, so finishing right after does not
                // wait for the disk write.
                picker.getPreferences(Context.MODE_PRIVATE).edit().putString("file_name", file.getParent()).apply();
                picker.setResult(Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, path));
                picker.finishAfterTransition();
            }
        }
    }
}
