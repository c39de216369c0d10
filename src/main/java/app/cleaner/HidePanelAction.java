/*
 * A Runnable that hides its view only in mode 11; INVISIBLE keeps the panel's layout space, unlike
 * GONE, and other modes run nothing.
 */
package app.cleaner;

import android.view.View;

/**
 * mode 11: the end of a menu panel's fade; the panel goes INVISIBLE.
 */
public final class HidePanelAction implements Runnable {
    public final Object owner;
    public final int mode;
    public final View view;

    public HidePanelAction(Object owner, int mode, View view) {
        this.owner = owner;
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run() {
        if (mode == 11) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
