/*
 * Turns a tap on a picker row into an app-wide item_clicked broadcast, so a receiver rather than
 * the adapter decides what the path means. Only mode 2 acts, and then owner must be the
 * FileAdapter whose context sends the broadcast; the row view's tag must be a String path.
 */
package app.cleaner;

import android.content.Intent;
import android.view.View;

/**
 * mode 2: a file picker row was tapped; broadcasts item_clicked with the row's path (its tag).
 */
public final class FileClickListener implements View.OnClickListener {
    public final Object holder;
    public final int mode;
    public final Object owner;

    public FileClickListener(Object holder, int mode, Object owner) {
        this.holder = holder;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            ((FileAdapter) owner).context.sendBroadcast(new Intent("item_clicked").putExtra("path", (String) view.getTag()));
        }
    }
}
