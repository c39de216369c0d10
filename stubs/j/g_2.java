/*
 * Stand-in for the ad network's background banner load under a short build name: mode 8 runs the yn load.
 */
package j;

import android.content.Context;

import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.measurement.m3_2;

public class g_2 implements Runnable {
    public final Context context;
    public final o2.b_2 size;
    public final o2.f_2 request;
    public final m3_2 callback;

    public g_2(Context context, o2.b_2 size, o2.f_2 request, m3_2 callback, int mode, int unused) {
        this.context = context;
        this.size = size;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new yn(context, size, request.a, 0).j(callback);
    }
}
