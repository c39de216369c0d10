/*
 * Stand-in for the analytics service's log: D writes debug lines.
 */
package z3;

import android.util.Log;

public class k1_2 {
    public final Debug D = new Debug();

    public static class Debug {
        public void a(String message) {
            Log.d("Analytics", message);
        }

        public void b(long value, String message) {
            Log.d("Analytics", message + " " + value);
        }
    }
}
