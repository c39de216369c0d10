/*
 * Stand-in for the ad network's background executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class xr {
    public static Executor b = Executors.newSingleThreadExecutor();
}
