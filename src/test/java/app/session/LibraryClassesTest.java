/*
 * Robolectric tests that drive ContentHolder through its many modes and constructors, plus
 * EventHub, the parcelable state classes and StringUtils. Each test builds its collaborators
 * directly, calls one ContentHolder entry point and checks the fields those collaborators expose.
 * The tests therefore fix how each mode routes a call, not any screen behaviour.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.view.ContentInfo;

import app.parcel.SelectionState;
import app.parcel.StateHolder;
import app.text.StringUtils;

import c4.j_2;
import c4.p_2;

import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import z3.c1_2;
import z3.e2_2;
import z3.r3_2;
import z3.w3_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    @Test
    public void byteBufferReadsUnsignedIntsAndSkipsWithinBounds() {
        // The first four bytes are all 0xFF and the next four are 0, 0, 1, 2, read in ByteBuffer's
        // default big-endian order.
        ContentHolder holder = new ContentHolder(ByteBuffer.wrap(new byte[]{-1, -1, -1, -1, 0, 0, 1, 2}));
        // Four 0xFF bytes read unsigned give 2^32 - 1 = 4294967295 rather than -1.
        assertEquals(4294967295L, holder.readUnsignedInt());
        // Skipping back 2 from position 4 and then forward 2 returns to 4, so the next read covers
        // 0, 0, 1, 2 = 1 * 256 + 2 = 258.
        holder.skipBytes(-2);
        holder.skipBytes(2);
        assertEquals(258L, holder.readUnsignedInt());
        // At position 8, the end of the buffer, a skip of 1 would pass the limit and a skip of -9
        // would go before 0, so both throw.
        assertThrows(IllegalArgumentException.class, () -> holder.skipBytes(1));
        assertThrows(IllegalArgumentException.class, () -> holder.skipBytes(-9));
    }

    @Test
    public void checkSessionWaitsForTheFirstResult() throws Exception {
        ContentHolder holder = new ContentHolder();
        // checkSession blocks its caller, so it runs on a separate waiter thread.
        Thread waiter = new Thread(holder::checkSession);
        waiter.start();
        waiter.join(200);
        // After 200 ms the waiter must still be alive, which shows that checkSession is waiting
        // rather than returning.
        assertTrue(waiter.isAlive());
        // Delivering an exception through n from another thread releases the waiter, so a failure
        // also counts as the first result.
        new Thread(() -> holder.n(new Exception())).start();
        // The 5-second join keeps the test from hanging if the release never arrives.
        waiter.join(5000);
        assertTrue(!waiter.isAlive());
    }

    @Test
    public void contentInfoIsReadThroughAndBuildersKeepTheirParts() {
        ClipData clip = ClipData.newPlainText("", "x");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        ContentHolder holder = new ContentHolder(info);
        // a, c, d and g return the wrapped info's clip, its flags, the info itself and its source.
        assertSame(clip, holder.a());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.c());
        assertSame(info, holder.d());
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, holder.g());
        // toString wraps the platform ContentInfo's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        // A null ContentInfo is rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ContentHolder((ContentInfo) null));

        Uri uri = Uri.parse("content://a/1");
        ClipDescription description = new ClipDescription("d", new String[]{"text/plain"});
        // The Uri and ClipDescription constructor keeps an n0.e_2 in target that holds the same
        // objects, not copies.
        n0.e_2 builder = (n0.e_2) new ContentHolder(uri, description, null).target;
        assertSame(uri, builder.contentUri);
        assertSame(description, builder.description);
    }

    /**
     * Builds a p_2 by passing the failure to h when one is given, and otherwise passing the result
     * to g.
     */
    private static p_2 task(Object result, Exception failure) {
        p_2 task = new p_2();
        if (failure != null) {
            task.h(failure);
        } else {
            task.g(result);
        }
        return task;
    }

    @Test
    public void taskResultsAreHandedOnOrMappedByStatusCode() {
        j_2 source = new j_2();
        // Mode 0 with a w3_2 around source hands a successful task's result on to source.a.
        new ContentHolder(0, new w3_2(source)).q(task("id", null));
        assertEquals("id", source.a.result);
        Exception failure = new Exception();
        // A failed task's exception reaches source.a.failure as the same instance.
        new ContentHolder(0, new w3_2(source)).q(task(null, failure));
        assertSame(failure, source.a.failure);
        j_2 untouched = new j_2();
        // Mode 23 with the same kind of wrapper leaves source.a untouched, so the mode, not the
        // wrapper, decides the routing.
        new ContentHolder(23, new w3_2(untouched)).q(task("id", null));
        assertNull(untouched.a.result);

        p_2 fallback = new p_2();
        ContentHolder mapper = new ContentHolder(16, new u3.i_2(fallback));
        // In mode 16, a success, a plain exception and a j3.e_2 with code 7 all come back as the
        // very task passed in.
        for (p_2 same : new p_2[]{task("id", null), task(null, new Exception()), task(null, new j3.e_2(7))}) {
            assertSame(same, mapper.q(same));
        }
        p_2 cancelled = task(null, new j3.e_2(43000));
        // The task with d set comes back unchanged even with code 43000, so d is checked before
        // the code is mapped.
        cancelled.d = true;
        assertSame(cancelled, mapper.q(cancelled));
        // Code 43000 maps to a new task that fails with an internal-error message, and code 15
        // maps to one with a timeout message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((p_2) mapper.q(task(null, new j3.e_2(43000)))).failure.getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((p_2) mapper.q(task(null, new j3.e_2(15)))).failure.getMessage());
        // Codes 43001, 43002, 43003 and 17 all return the fallback task given to the u3.i_2.
        for (int code : new int[]{43001, 43002, 43003, 17}) {
            assertSame(fallback, mapper.q(task(null, new j3.e_2(code))));
        }
    }

    @Test
    public void sessionsStartWhenEnabledAndAfter30IdleMinutes() {
        e2_2 service = new e2_2();
        // Two c1_2 entries are switched on, the value "ref" is stored in x.I, and x.A is set to
        // true before the session starts.
        ContentHolder session = new ContentHolder(19, new r3_2(service));
        service.w.on.add(c1_2.Z);
        service.w.on.add(c1_2.c0);
        service.x.I.value = "ref";
        service.x.A.a(true);
        // Starting at 1,800,000 ms records that time in x.D and sets _sid to the time in seconds,
        // 1800, with origin auto.
        session.startSession(true, 1_800_000L);
        assertEquals(1_800_000L, service.x.D.value);
        assertEquals(1800L, service.F.properties.get("_sid"));
        assertEquals("auto", service.F.propertyOrigins.get("_sid"));
        // Two events follow: _s carrying _aib = 1, then _ssr carrying the stored "ref" as _ffr;
        // afterwards x.A reads false.
        assertEquals("_s", service.F.eventNames.get(0));
        assertEquals(1L, service.F.eventParams.get(0).getLong("_aib"));
        assertEquals("_ssr", service.F.eventNames.get(1));
        assertEquals("ref", service.F.eventParams.get(1).getString("_ffr"));
        assertTrue(!service.x.A.b());

        // One minute later is within the idle window, so no new event is logged.
        session.onSessionUpdate(false, 1_800_000L + 60_000L);
        assertEquals(2, service.F.eventNames.size());
        // At 3,700,000 ms the gap from 1,800,000 is 1,900,000 ms, longer than 30 minutes
        // (1,800,000 ms), so a new session starts with _sid 3700, and with x.A now false its _s
        // event lacks _aib.
        session.onSessionUpdate(false, 3_700_000L);
        assertEquals(3700L, service.F.properties.get("_sid"));
        assertTrue(!service.F.eventParams.get(2).containsKey("_aib"));

        // With the service disabled, startSession leaves x.D at 3,700,000.
        service.enabled = false;
        session.startSession(false, 9_000_000L);
        assertEquals(3_700_000L, service.x.D.value);
        service.enabled = true;
        // Once the service is enabled again, checkSession stores a start time above 9,000,000 ms.
        session.checkSession();
        assertTrue(service.x.D.value > 9_000_000L);
    }

    @Test
    public void passThroughCallsReachTheirTargets() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Constructing with a SwipeDismissBehavior sets its f and g to 0.1 and 0.6.
        new ContentHolder(behavior);
        assertEquals(0.1f, behavior.f, 0f);
        assertEquals(0.6f, behavior.g, 0f);
        FloatingActionButton fab = new FloatingActionButton(RuntimeEnvironment.getApplication(), null);
        ColorDrawable icon = new ColorDrawable();
        // Setting the icon and then null leaves the first icon on the fab, so the null call does
        // not replace it.
        new ContentHolder(0, fab).setIcon(icon);
        new ContentHolder(0, fab).setIcon(null);
        assertSame(icon, fab.getDrawable());
        Application application = RuntimeEnvironment.getApplication();
        // b() on an x3.q0_2 wrapper returns an x3.e_2 that holds the same application.
        assertSame(application, ((x3.e_2) new ContentHolder(0, new x3.q0_2(application)).b()).application);
        ms sink = new ms();
        y5_2 item = new y5_2();
        // e(item) adds the item to the sink's items list.
        new ContentHolder(0, sink).e(item);
        assertSame(item, sink.items.get(0));
        k3.d_2 counter = new k3.d_2();
        // f0(7) sets the counter's value, and h0 is forwarded exactly once.
        new ContentHolder(0, counter).f0(7);
        new ContentHolder(0, counter).h0();
        assertEquals(7, counter.value);
        assertEquals(1, counter.h0Calls);
        // j and k read an h0.h_2 built with 3 and true, returning 3 and true.
        assertEquals(3, new ContentHolder(0, null).j(new h0.h_2(3, true)));
        assertTrue(new ContentHolder(0, null).k(new h0.h_2(3, true)));

        m3_2 callback = new m3_2();
        // loadBanner loads synchronously: the callback's ad has the given unit id and was loaded
        // on the test's own thread.
        ContentHolder.loadBanner(application, new o2.f_2("unit"), callback);
        assertEquals("unit", ((yn) callback.loaded).adUnitId);
        assertSame(Thread.currentThread(), ((yn) callback.loaded).loadThread);
    }

    @Test
    public void eventHubStartsEmptyAndRegistersWithItsProvider() {
        l5.r provider = new l5.r();
        // Creating an EventHub gives it a p5.b_2 source, an e6.e_2 delegate whose first is 25 and
        // no listeners, and registers with the provider a HubListener that points back to the hub.
        EventHub hub = new EventHub(provider);
        assertTrue(hub.source instanceof p5.b_2);
        assertEquals(25, ((e6.e_2) hub.delegate).first);
        assertTrue(hub.listeners.isEmpty());
        assertSame(hub, ((HubListener) provider.listener).hub);
    }

    @Test
    public void parcelablesComeBackWithTheirFields() {
        Parcel parcel = Parcel.obtain();
        // The ints 3, 9 and 1 are read by SelectionState's parcel constructor as start, end and
        // enabled, with 1 read as true.
        parcel.writeInt(3);
        parcel.writeInt(9);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        SelectionState state = SelectionState.CREATOR.createFromParcel(parcel);
        // The parcel is rewritten from the start with a null parcelable followed by the
        // SelectionState, the layout StateHolder reads.
        parcel.setDataPosition(0);
        parcel.writeParcelable(null, 0);
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        StateHolder holder = StateHolder.CREATOR.createFromParcel(parcel);
        Parcel copy = Parcel.obtain();
        holder.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        // Reading the copy with the test's class loader lets the nested SelectionState be found,
        // and its fields survive the write-and-read round trip.
        SelectionState nested = (SelectionState) ((StateHolder) ((android.os.Parcelable.ClassLoaderCreator<?>) StateHolder.CREATOR)
                .createFromParcel(copy, getClass().getClassLoader())).savedState;
        assertEquals(3, nested.start);
        assertEquals(9, nested.end);
        assertTrue(nested.enabled);
    }

    @Test
    public void stringUtilsSearchAndSplitAfterTheLastDot() {
        // indexOf("a.b", 'a', 2, 2) finds 'a' at 0, while 0 as the last argument finds nothing and
        // gives -1.
        assertEquals(0, StringUtils.indexOf("a.b", 'a', 2, 2));
        assertEquals(-1, StringUtils.indexOf("a.b", 'a', 2, 0));
        // substringAfterLastDot returns the part after the last dot, the whole string when there
        // is no dot, the empty string for a trailing dot, and throws on null.
        assertEquals("c", StringUtils.substringAfterLastDot("a.b.c"));
        assertEquals("abc", StringUtils.substringAfterLastDot("abc"));
        assertEquals("", StringUtils.substringAfterLastDot("a."));
        assertThrows(NullPointerException.class, () -> StringUtils.substringAfterLastDot(null));
    }
}
