/*
 * Shows the message with LENGTH_SHORT; the call must run on a thread that has a Looper.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * One short toast.
 */
public final class Toaster {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
