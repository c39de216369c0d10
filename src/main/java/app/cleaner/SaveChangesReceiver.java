/*
 * A receiver that, in mode 3 only, starts a ConfigFileTask for the fragment and keeps it in
 * saveTask or copyTask depending on API level. The branch is picked on each broadcast from the
 * running SDK version.
 */
package app.cleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;


/**
 * mode 3: DecodedFragment's action_save_changes. Up to API 29 the opened file is backed up and
 * rewritten from the editor; above, the editor's text is encoded to the clipboard.
 */
public final class SaveChangesReceiver extends BroadcastReceiver {
    public final int mode;
    public final DecodedFragment fragment;

    public SaveChangesReceiver(int mode, DecodedFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 3) {
            // Q is API 29, so 29 itself still takes the file path.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                fragment.saveTask = new ConfigFileTask(fragment.context, fragment.codeEditor);
                fragment.saveTask.execute(fragment.filePath);
            } else {
                // This task gets only the context, and the editor's text is its argument; no file
                // path is involved.
                fragment.copyTask = new ConfigFileTask(fragment.context);
                fragment.copyTask.execute(fragment.codeEditor.getText().toString());
            }
        }
    }
}
