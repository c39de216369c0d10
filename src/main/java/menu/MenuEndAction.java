/*
 * A Runnable built with the activity and an action id. run always sets menuCollapsed first and
 * then dispatches on actionId, so an unlisted id such as -1 does only that. The actions share the
 * activity's fields: paste fills fileContents, which case 2 later decodes, and paste replaces
 * readTask, cancelling any earlier read.
 */
package menu;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.cleaner.DecodeTask;
import app.cleaner.ReadTask;

import com.misanex.pubgmconfig.MainActivity;
import com.misanex.pubgmconfig.StartActivity;
import com.misanex.pubgmconfig.TipsActivity;

/**
 * Runs when the expand button has turned back: the menu counts as collapsed again, then the tab's
 * action runs. 0 tips, 1 open (up to API 29) or paste, 2 decode, 3 save; -1 nothing.
 */
public final class MenuEndAction implements Runnable {
    public final MainActivity activity;
    public final int actionId;
    public final int mode;

    public MenuEndAction(MainActivity activity, int actionId, int mode) {
        this.activity = activity;
        this.actionId = actionId;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.menuCollapsed = true;
        switch (actionId) {
            case 0: {
                Intent intent = new Intent(activity, TipsActivity.class);
                intent.putExtra("theme", StartActivity.selectedTheme);
                activity.startActivity(intent);
                break;
            }
            case 1:
                // Q is API 29, so 29 and below request storage permission with request code 66,
                // while newer versions take the config text from the clipboard instead of a file.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    // onRequestPermissionsResult opens the picker once this is granted.
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 66);
                } else {
                    paste();
                }
                break;
            case 2:
                // When nothing has been opened yet, fileContents is null and the decode tab does
                // nothing.
                if (activity.fileContents != null) {
                    activity.backgroundTask = new DecodeTask(activity);
                    activity.backgroundTask.execute(new String[]{activity.fileContents});
                }
                break;
            case 3:
                // Saving is left to whatever receives the action_save_changes broadcast; nothing
                // happens here if no receiver is registered.
                activity.sendBroadcast(new Intent("action_save_changes"));
                break;
        }
    }

    /**
     * Reads the clipboard's text as the opened config, the way onActivityResult reads a file.
     */
    public void paste() {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // coerceToText also produces text for items that hold a URI or an intent, not only for
        // plain text.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(activity);
        // Returning early leaves menuPanels, fileContents and readTask untouched, so an empty or
        // missing clip changes nothing.
        if (text == null || text.length() == 0) {
            return;
        }
        activity.menuPanels[0] = activity.decodePanel;
        activity.fileContents = text.toString();
        // Cancelling with interruption asks any earlier read to stop before a new one replaces it
        // in readTask.
        if (activity.readTask != null) {
            activity.readTask.cancel(true);
        }
        // A new ReadTask is needed because an AsyncTask instance can be executed only once.
        activity.readTask = new ReadTask(activity);
        activity.readTask.execute(new String[]{activity.fileContents});
    }
}
