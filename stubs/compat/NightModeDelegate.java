/*
 * Stand-in for the support library's night mode delegate: the default mode and the live delegates,
 * held weakly.
 */
package compat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class NightModeDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static int defaultNightMode = -100;
    public static final Object delegatesLock = new Object();
    public static final ArrayList<WeakReference<NightModeDelegate>> activeDelegates = new ArrayList<>();

    /**
     * Unlike the support library, which first removes any entry already held for the delegate,
     * this stub can add duplicates.
     */
    static void add(NightModeDelegate delegate) {
        synchronized (delegatesLock) {
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    static void remove(NightModeDelegate delegate) {
        synchronized (delegatesLock) {
            Iterator<WeakReference<NightModeDelegate>> iterator = activeDelegates.iterator();
            while (iterator.hasNext()) {
                NightModeDelegate live = iterator.next().get();
                if (live == null || live == delegate) {
                    iterator.remove();
                }
            }
        }
    }
}
