package androidx.appcompat.widget;

import android.view.View;

/**
 * mode 11: the end of a menu panel's fade; the panel goes INVISIBLE.
 */
public final class j_2 implements Runnable {
    public final Object owner;
    public final int mode;
    public final View view;

    public j_2(Object owner, int mode, View view) {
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
