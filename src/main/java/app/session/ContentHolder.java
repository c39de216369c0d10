/*
 * Holds one untyped target and uses an integer mode to pick which behaviour an instance provides.
 * It can wrap a platform ContentInfo, read big-endian unsigned integers from a ByteBuffer, release
 * or await a CountDownLatch, forward callbacks, map failed task results, or run analytics session
 * logic. Each constructor sets mode and target together, and most methods cast target to the type
 * their mode implies, so a call that does not match the held object throws ClassCastException. In
 * the session logic, checkSession and onSessionUpdate decide when to call startSession, which
 * records the session and logs its events.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.p_2;

import c0.n_2;

import c4.e_2;
import c4.f_2;
import c4.i_2;
import c4.j_2;

import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.measurement.f7;
import com.google.android.gms.internal.measurement.g7;
import com.google.android.gms.internal.measurement.j8;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import h0.h_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

import k0.g_2;

import k3.d_2;

import v2.q_2;

import x3.o0_2;
import x3.q0_2;

import z3.c1_2;
import z3.e2_2;
import z3.k1_2;
import z3.r3_2;
import z3.t1_2;
import z3.w3_2;
import z3.x2_2;

public final class ContentHolder implements a2_2, p_2, n_2, g_2, f5.a_2, w5_2, l3.b_2, c4.a_2, o0_2, f_2, e_2, c4.c_2
{
    // Selects which of the merged behaviours this instance provides.
    public final int mode;
    /**
     * The real class depends on mode; it stays null for the SwipeDismissBehavior constructor.
     */
    public Object target;
    
    /**
     * A latch with count 1 means one call to f, h or n releases any thread blocked in the await
     * branch of checkSession, and any later calls have no effect.
     */
    public ContentHolder() {
        this.mode = 20;
        this.target = new CountDownLatch(1);
    }
    
    /**
     * The caller must pass a target that matches the casts made by the methods used with this
     * mode.
     */
    public ContentHolder(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * At API 25 (N_MR1) or newer, one holder class is built from the three arguments; older levels
     * use another class that also takes two int arguments.
     */
    public ContentHolder(final Uri uri, final ClipDescription description, final Uri extraUri) {
        this.mode = 7;
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new n0.e_2(uri, description, extraUri)
                : new androidx.activity.result.c_2(uri, description, extraUri, 6, 0);
    }
    
    public ContentHolder(final ContentInfo info) {
        this.mode = 6;
        // The getClass call makes a null info throw NullPointerException here rather than later in
        // a getter.
        info.getClass();
        this.target = info;
    }
    
    public ContentHolder(final SwipeDismissBehavior behavior) {
        this.mode = 22;
        behavior.getClass();
        // Each value is clamped into 0..1 by max then min; 0.6 gives max(0, 0.6) = 0.6 and then
        // min(0.6, 1) = 0.6, so both constants stay unchanged.
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }
    
    public ContentHolder(final ByteBuffer buffer) {
        this.mode = 8;
        this.target = buffer;
        // This sets the order on the buffer object itself, so anything else that reads the same
        // buffer also sees big-endian order.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
    
    public static void loadBanner(final Context context, final o2.f_2 request, final m3_2 callback) {
        final o2.b_2 banner = o2.b_2.BANNER;
        qe.a(context);
        // When both boolean checks pass, loading is posted to the executor and the method returns
        // at once; otherwise the loader is created and started on the calling thread.
        if ((Boolean)pf.j.m() && (Boolean)q_2.d.c.a(qe.R8)) {
            xr.b.execute(new j.g_2(context, banner, request, callback, 8, 0));
            return;
        }
        new yn(context, banner, request.a, 0).j(callback);
    }
    
    @Override
    public final ClipData a() {
        // The ContentInfo accessors are valid only for mode 6, where target holds the info.
        return ((ContentInfo)this.target).getClip();
    }
    
    @Override
    public final Object b() {
        // Throws ClassCastException if the held object does not return an Application.
        final Application application = (Application)((q0_2)this.target).b();
        return new x3.e_2(application);
    }
    
    @Override
    public final int c() {
        return ((ContentInfo)this.target).getFlags();
    }
    
    @Override
    public final ContentInfo d() {
        return (ContentInfo)this.target;
    }
    
    @Override
    public final void e(final y5_2 item) {
        ((ms)this.target).c(item);
    }
    
    @Override
    public final void f() {
        ((CountDownLatch)this.target).countDown();
    }
    
    @Override
    public final void f0(final int n) {
        ((d_2)this.target).f0(n);
    }
    
    @Override
    public final int g() {
        return ((ContentInfo)this.target).getSource();
    }
    
    @Override
    public final void h(final Object o) {
        ((CountDownLatch)this.target).countDown();
    }
    
    @Override
    public final void h0() {
        ((d_2)this.target).h0();
    }
    
    @Override
    public final int j(final Object o) {
        // j and k ignore target and read fields of their argument.
        return ((h_2)o).c;
    }
    
    @Override
    public final boolean k(final Object o) {
        return ((h_2)o).d;
    }
    
    public final long readUnsignedInt() {
        // The mask keeps the 32 bits as a non-negative long, so bytes FF FF FF FE, read as int -2,
        // give 4294967294; the position advances by 4.
        return ((ByteBuffer)this.target).getInt() & 0xFFFFFFFFL;
    }
    
    public final void setIcon(final Drawable drawable) {
        // A null drawable is ignored and the current icon stays.
        if (drawable != null) {
            FloatingActionButton.b((FloatingActionButton)this.target, drawable);
        }
    }
    
    @Override
    public final void n(final Exception ex) {
        ((CountDownLatch)this.target).countDown();
    }
    
    /**
     * Buffer.position throws IllegalArgumentException if the new position is negative or past the
     * limit.
     */
    public final void skipBytes(final int n) {
        ((Buffer)(ByteBuffer)this.target).position(((ByteBuffer)this.target).position() + n);
    }
    
    public final void handleResult(final i_2 task) {
        // After the failure branch, control falls through into the empty case 23; in mode 23
        // nothing happens, and in other modes the success value or the failure exception goes to
        // the s field of the held object.
        switch (this.mode) {
            default: {
                if (task.f()) {
                    ((j_2)((w3_2)this.target).s).a(task.d());
                    return;
                }
                ((j_2)((w3_2)this.target).s).a.h(task.c());
            }
            case 23: {}
        }
    }
    
    @Override
    public final Object q(final i_2 task) {
        // Mode 23 also calls handleResult, which does nothing in that mode, so q returns null
        // without acting.
        switch (this.mode) {
            default: {
                this.handleResult(task);
                return null;
            }
            case 23: {
                this.handleResult(task);
                return null;
            }
            // Successful results and results whose d flag is set pass through unchanged, as do
            // failures that are not j3.e_2. Codes 43001, 43002, 43003 and 17 return the fallback's
            // task. Codes 43000 and 15 become a new failed task with a readable message. Any other
            // code returns the original result. For example, code 15 is outside the first set and
            // is not 43000, so it gets the timeout message.
            case 16: {
                final u3.i_2 fallbackSource = (u3.i_2)this.target;
                if (task.f()) {
                    return task;
                }
                if (((c4.p_2)task).d) {
                    return task;
                }
                final Exception failure = task.c();
                if (!(failure instanceof j3.e_2)) {
                    return task;
                }
                final int code = ((j3.e_2)failure).q.r;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    final Exception mapped;
                    if (code != 43000) {
                        if (code != 15) {
                            return task;
                        }
                        mapped = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    else {
                        mapped = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    }
                    final c4.p_2 failed = new c4.p_2();
                    failed.h(mapped);
                    return failed;
                }
                return fallbackSource.b.a();
            }
        }
    }
    
    public final void checkSession() {
        // Catching Throwable and rethrowing it unchecked lets InterruptedException from await
        // leave this method without a throws clause.
        try {
            switch (this.mode) {
                // When the stored check passes for the current wall time, flag A is set to true
                // before the foreground test. A background process therefore leaves A true, and a
                // later onSessionUpdate starts the session.
                case 19: {
                    ((r3_2)this.target).g();
                    final t1_2 store = ((e2_2)((r3_2)this.target).q).x;
                    e2_2.h(store);
                    ((e2_2)((r3_2)this.target).q).D.getClass();
                    if (store.q(System.currentTimeMillis())) {
                        final t1_2 flags = ((e2_2)((r3_2)this.target).q).x;
                        e2_2.h(flags);
                        flags.A.a(true);
                        final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        // Only in the foreground does a session start at once, without the aib mark.
                        if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            final k1_2 log = ((e2_2)((r3_2)this.target).q).y;
                            e2_2.j(log);
                            log.D.a("Detected application was in foreground");
                            ((e2_2)((r3_2)this.target).q).D.getClass();
                            this.startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default: {
                    ((CountDownLatch)this.target).await();
                }
            }
        }
        catch (final Throwable thrown) {
            throw ContentHolder.<RuntimeException>sneakyThrow(thrown);
        }
    }
    
    /**
     * n is a time in milliseconds. Flag A works as a pending-session mark: it is set here when the
     * check on n passes, and startSession clears it. A session is therefore started whenever A is
     * true, whether it was set just now or earlier.
     */
    public final void onSessionUpdate(final boolean aibFlag, final long n) {
        ((r3_2)this.target).g();
        ((r3_2)this.target).k();
        final t1_2 store = ((e2_2)((r3_2)this.target).q).x;
        e2_2.h(store);
        if (store.q(n)) {
            final t1_2 flags = ((e2_2)((r3_2)this.target).q).x;
            e2_2.h(flags);
            flags.A.a(true);
            j8.b();
            if (((e2_2)((r3_2)this.target).q).w.o(null, c1_2.p0)) {
                ((e2_2)((r3_2)this.target).q).o().n();
            }
        }
        final t1_2 timeStore = ((e2_2)((r3_2)this.target).q).x;
        e2_2.h(timeStore);
        // The time is saved even when no session starts.
        timeStore.D.c(n);
        final t1_2 stateStore = ((e2_2)((r3_2)this.target).q).x;
        e2_2.h(stateStore);
        if (stateStore.A.b()) {
            this.startSession(aibFlag, n);
        }
    }
    
    /**
     * When f() is false the method returns early and leaves A true, so the next update tries
     * again.
     */
    public final void startSession(final boolean aibFlag, final long n) {
        ((r3_2)this.target).g();
        if (!((e2_2)((r3_2)this.target).q).f()) {
            return;
        }
        final t1_2 store = ((e2_2)((r3_2)this.target).q).x;
        e2_2.h(store);
        store.D.c(n);
        ((e2_2)((r3_2)this.target).q).D.getClass();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final k1_2 log = ((e2_2)((r3_2)this.target).q).y;
        e2_2.j(log);
        log.D.b(elapsedRealtime, "Session started, time");
        // The session id is in seconds; n = 1234567 ms gives 1234.
        final long n2 = n / 1000L;
        final x2_2 events = ((e2_2)((r3_2)this.target).q).F;
        e2_2.i(events);
        events.w(n, n2, "auto", "_sid");
        final t1_2 flags = ((e2_2)((r3_2)this.target).q).x;
        e2_2.h(flags);
        flags.A.a(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", n2);
        // _aib is added only when both the config check and aibFlag are true; checkSession passes
        // false, so it never adds _aib.
        if (((e2_2)((r3_2)this.target).q).w.o(null, c1_2.Z) && aibFlag) {
            bundle.putLong("_aib", 1L);
        }
        final x2_2 sessionEvents = ((e2_2)((r3_2)this.target).q).F;
        e2_2.i(sessionEvents);
        sessionEvents.o(n, bundle, "auto", "_s");
        ((g7)f7.r.q.a()).getClass();
        if (((e2_2)((r3_2)this.target).q).w.o(null, c1_2.c0)) {
            final t1_2 referrerStore = ((e2_2)((r3_2)this.target).q).x;
            e2_2.h(referrerStore);
            final String b2 = referrerStore.I.b();
            // The _ssr event is logged only when the stored string is non-empty.
            if (!TextUtils.isEmpty(b2)) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", b2);
                final x2_2 referrerEvents = ((e2_2)((r3_2)this.target).q).F;
                e2_2.i(referrerEvents);
                referrerEvents.o(n, bundle2, "auto", "_ssr");
            }
        }
    }
    
    @Override
    public final String toString() {
        // Only mode 6 uses a custom form, which wraps the target's own toString in braces.
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 6: {
                return "ContentInfoCompat{" + this.target + "}";
            }
        }
    }
    
    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, and the RuntimeException return
        // type lets callers write throw.
        throw (T)thrown;
    }
}
