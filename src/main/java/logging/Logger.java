/*
 * Writes warnings and errors, with their throwable, to Logcat under the tag "Ads".
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
