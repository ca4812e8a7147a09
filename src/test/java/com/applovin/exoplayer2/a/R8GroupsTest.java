/*
 * Robolectric tests that drive small callable classes against an in-memory SQLite database and
 * completed tasks. The shared fields build one store over that database, with suppliers returning
 * 5000 and "pkg". The helpers read events, or dropped counts, back through the store's cursor
 * reader. The remaining tests cover the rating prompt, Remote Config activation, crash-report
 * JSON, a missing-file image load, future adapters and a forced send.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.JsonReader;

import app.future.CallbackDispatcher;
import app.future.DeferredFuturesKt;
import app.ui.handlers.RatingPromptCallbacks;

import com.applovin.exoplayer2.d.x_2;
import com.garravel.gpstracker.phone.activtity.RealtimeTrackingActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welvora.ads.util.TaskRunner;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.DispatchRunnable;
import b6.n_2;
import b6.r_2;
import crashreport.BinaryImage;
import crashreport.ReportFile;
import e6.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class R8GroupsTest {
    /**
     * The shared context uses backend name "cct"; events built under it are accepted only where
     * "cct" is registered.
     */
    private final r_2 context = new r_2("cct", null, y5.d_2.DEFAULT);
    /**
     * A null path gives an in-memory database, and JUnit builds a fresh instance for every test,
     * so no test sees another test's rows.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final i6.m_2 store = new i6.m_2(db, new i6.a_2(1_000_000, 4), () -> 5000L, () -> "pkg");

    /**
     * Builds an event from a name, payload bytes and a time; every event in these tests comes from
     * here.
     */
    private static n_2 event(String name, String payload, long time) {
        return n_2.a().f(name).e(time).g(1).d(new b6.m_2(new y5.b_2("json"), payload.getBytes())).b();
    }

    /**
     * Reads every events row in _id order, which is insertion order, and i_2 appends one entry per
     * cursor row to the list.
     */
    private List<Object> loadEvents() {
        List<Object> events = new ArrayList<>();
        i6.m_2.m(db.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code,"
                + " inline FROM events ORDER BY _id", null), new i_2(store, events, context));
        return events;
    }

    /**
     * Reads every log_event_dropped row and folds them all into one object started from
     * e6.a_2.a_3, returned as e6.a_2.
     */
    private e6.a_2 loadMetrics() {
        return (e6.a_2) i6.m_2.m(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null),
                new i_2(store, new HashMap<>(), new e6.a_2.a_3()));
    }

    /**
     * The review flow completes asynchronously, so the main looper is idled before checking that
     * "rated" is true in the "data" preferences and that the dialog has closed.
     */
    @Test
    public void ratingPromptMarksRatedAfterTheReviewFlow() {
        RealtimeTrackingActivity activity = Robolectric.buildActivity(RealtimeTrackingActivity.class).setup().get();
        dialog.RatingDialog dialog = new dialog.RatingDialog(activity);
        dialog.show();
        new RatingPromptCallbacks(dialog, activity).onRateNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("data", 0).getBoolean("rated", false));
        assertFalse(dialog.isShowing());
    }

    /**
     * Follows events end to end: store one, reject an unregistered backend, load with payloads
     * intact, purge at sixteen attempts, upload the rest, then read the dropped counts.
     */
    @Test
    public void storesInlineAndChunkedEventsLoadsThemAndPurgesAtSixteenAttempts() {
        List<Exception> outcomes = new ArrayList<>();
        // Only "cct" has an entry in the scheduler's map, so an event for any other backend fails.
        g6.a_2 scheduler = new g6.a_2(store, (ctx, attempt) -> { }, Collections.singletonMap("cct", e -> e));
        new TaskRunner(scheduler, context, outcomes::add, event("small", "hi", 10)).run();
        // Backend "none" has no entry, so its runner reports an exception with this exact message
        // and stores nothing; a null outcome marks success.
        new TaskRunner(scheduler, new r_2("none", null, y5.d_2.DEFAULT), outcomes::add, event("x", "x", 1)).run();
        assertNull(outcomes.get(0));
        assertEquals("Transport backend 'none' is not registered", outcomes.get(1).getMessage());
        // Inserts the eleven-byte "hello world" event directly and keeps its row id for the
        // attempts update below.
        long bigId = (Long) new i_2(store, event("big", "hello world", 20), context).apply(db);
        // The stored payloads take three event_payloads rows, and both events share one
        // transport_contexts row because they use the same context.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "event_payloads"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "transport_contexts"));
        assertEquals(1, ((List<?>) o_2.INSTANCE_15.apply(db)).size());

        // Only the two stored events come back, in insertion order, with payload bytes equal to
        // what was written.
        List<Object> events = loadEvents();
        assertEquals(2, events.size());
        assertArrayEquals("hi".getBytes(), ((i6.b_2) events.get(0)).c.e().b);
        assertArrayEquals("hello world".getBytes(), ((i6.b_2) events.get(1)).c.e().b);
        assertEquals("big", ((i6.b_2) events.get(1)).c.h());

        // Raising num_attempts by 16 brings the big event to the limit; the purge must delete it
        // together with its payload rows, leaving only "small".
        new i_2(store, "UPDATE events SET num_attempts = num_attempts + 16 WHERE _id = " + bigId,
                "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name").apply(db);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "event_payloads"));

        upload.Uploader uploader = new upload.Uploader(store);
        // The first dispatch records three drops for "small"; the second uploads the remaining
        // events, after which the events table is empty.
        new CallbackDispatcher(uploader, Collections.singletonMap("small", 3)).execute();
        new CallbackDispatcher(uploader, loadEvents()).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "events"));

        // The metrics carry "pkg" and 5000 from the suppliers, plus one entry for each of the two
        // sources: "big" with one MAX_RETRIES_REACHED drop and "small" with three INVALID_PAYLOD
        // drops.
        e6.a_2 metrics = loadMetrics();
        assertEquals("pkg", metrics.d);
        assertEquals(5000L, metrics.a.b);
        assertEquals(2, metrics.b.size());
        for (e6.d_2 source : metrics.b) {
            c_2 dropped = source.b.get(0);
            assertEquals(source.a.equals("big") ? c_2.a_2.MAX_RETRIES_REACHED : c_2.a_2.INVALID_PAYLOD, dropped.b);
            assertEquals(source.a.equals("big") ? 1 : 3, dropped.a);
        }
    }

    /**
     * Covers both ways an event is lost, then the next-request time kept per context.
     */
    @Test
    public void fullStoreDropsTheEventAndOldEventsAreCleanedUp() {
        // A store built with 1 as its first limit and a supplier returning 0 refuses the event,
        // and the insert returns -1.
        i6.m_2 full = new i6.m_2(db, new i6.a_2(1, 4), () -> 0L, () -> "pkg");
        assertEquals(-1L, new i_2(full, event("a", "a", 1), context).apply(db));
        new i_2(store, event("old", "a", 1), context).apply(db);
        new i_2(store, event("new", "b", 100), context).apply(db);
        // Cleanup with 50 removes the event at time 1 and keeps the one at 100, and the call
        // reports one deletion.
        assertEquals(1, new j_2(store, 50).apply(db));
        assertEquals("new", ((i6.b_2) loadEvents().get(0)).c.h());
        // Two sources now have dropped counts, the refused event and the cleaned-up one, because
        // both stores write to the same database.
        List<e6.d_2> sources = loadMetrics().b;
        assertEquals(2, sources.size());

        // A time set for another backend adds that backend's own transport_contexts row; the later
        // call for "cct" sets its value to 888.
        new j_2(777L, new r_2("other", null, y5.d_2.HIGHEST)).apply(db);
        new j_2(888L, context).apply(db);
        assertEquals(888L, DatabaseUtils.longForQuery(db, "SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct'", null));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "transport_contexts"));
    }

    /**
     * A fetched config is activated only when its fetch time differs from the active one: equal
     * times (2 and 2) give false, while 2 against 1 gives true.
     */
    @Test
    public void activatesOnlyAConfigWithAnotherFetchTime() throws Exception {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Task<?> fetched = Tasks.forResult(new com.google.firebase.remoteconfig.internal.c_2(new Date(2)));
        Task<?> same = Tasks.forResult(new com.google.firebase.remoteconfig.internal.c_2(new Date(2)));
        Task<?> older = Tasks.forResult(new com.google.firebase.remoteconfig.internal.c_2(new Date(1)));
        assertEquals(false, ((Task<?>) new i_2(remoteConfig, fetched, same).then(Tasks.forResult(null))).getResult());
        assertEquals(true, ((Task<?>) new i_2(remoteConfig, fetched, older).then(Tasks.forResult(null))).getResult());
        // After that activation, the active config is the fetched one.
        assertEquals(fetched.getResult(), remoteConfig.e.active);
    }

    /**
     * The JSON readers fill the required fields, skip unknown ones such as x, and report every
     * missing required field in a single message.
     */
    @Test
    public void parsesCrashReportEntriesAndReadsCursors() throws Exception {
        BinaryImage image = (BinaryImage) x_2.INSTANCE_0.parse(new JsonReader(new StringReader(
                "{\"baseAddress\":16,\"size\":8,\"name\":\"libc\",\"uuid\":\"YWJj\",\"x\":1}")));
        assertEquals(16, image.baseAddress);
        assertEquals("abc", image.uuid);
        // Only baseAddress is present, so size and name are both listed as missing, in that order.
        assertEquals("Missing required properties: size name", assertThrows(IllegalStateException.class, () ->
                x_2.INSTANCE_0.parse(new JsonReader(new StringReader("{\"baseAddress\":1}")))).getMessage());
        ReportFile file = (ReportFile) o_2.INSTANCE_0.parse(new JsonReader(new StringReader(
                "{\"contents\":\"YWJj\",\"filename\":\"f\"}")));
        assertEquals("f", file.filename);
        assertArrayEquals("abc".getBytes(), file.contents);
        // On an empty cursor, one reader gives null and the other gives 0.
        MatrixCursor empty = new MatrixCursor(new String[]{"n"});
        assertNull(o_2.INSTANCE_16.apply(empty));
        assertEquals(0L, x_2.INSTANCE_11.apply(empty));
        // The extractor returns the app's minSdkVersion as text.
        assertEquals(String.valueOf(RuntimeEnvironment.getApplication().getApplicationInfo().minSdkVersion),
                x_2.INSTANCE_0.extract(RuntimeEnvironment.getApplication()));
    }

    /**
     * Loading a path that does not exist must yield a failure result carrying a file-not-found
     * message rather than throw.
     */
    @Test
    public void imageLoaderFailsForAMissingFile() throws Exception {
        Object loader = new com.ironsource.sdk.utils.a.c_2(url -> null);
        Object result = null;
        // Picks the load method by its name prefix and calls it with the missing path.
        for (java.lang.reflect.Method load : loader.getClass().getMethods()) {
            if (load.getName().startsWith("a-")) result = load.invoke(loader, "/no/such.png");
        }
        assertTrue(result.toString(), result.toString().contains("Failure(java.lang.Exception: file does not exists)"));
    }

    /**
     * asListenableFuture registers a completion handler on the value, and the argument that
     * handler receives decides the future's outcome.
     */
    @Test
    public void deferredValueCompletesItsFuture() throws Exception {
        List<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
        String[] value = {"done"};
        class Fake implements coroutines.AsyncValue<Object>, coroutines.JobBase {
            public Object completedValue() {
                return value[0];
            }

            public Object invokeOnCompletion(boolean onCancelling, boolean now, Function1<? super Throwable, Unit> handler) {
                handlers.add(handler);
                return null;
            }
        }
        concurrent.ObservableFuture<Object> ok = DeferredFuturesKt.asListenableFuture(new Fake(), "t");
        concurrent.ObservableFuture<Object> cancelled = DeferredFuturesKt.asListenableFuture(new Fake(), "t");
        // Completing with null passes the value through, so ok.get() returns "done"; a
        // CancellationException cancels the other future.
        handlers.get(0).invoke(null);
        handlers.get(1).invoke(new CancellationException());
        assertEquals("done", ok.get());
        assertTrue(cancelled.isCancelled());
    }

    /**
     * A forced send must upload with HIGHEST priority even though the context was built with
     * DEFAULT, and it must count the latch down when finished.
     */
    @Test
    public void forcedSendUsesTheHighestPriorityAndReleasesTheLatch() throws Exception {
        upload.Uploader uploader = new upload.Uploader(store);
        // v_2.init with this uploader runs before the send, so the test can then read the upload
        // from uploader.uploads.
        b6.v_2.init(new b6.v_2(uploader));
        CountDownLatch latch = new CountDownLatch(1);
        new DispatchRunnable(new app.dispatch.d_2(new b6.t_2<>(context)), latch).run();
        assertEquals(0, latch.getCount());
        assertEquals(y5.d_2.HIGHEST, uploader.uploads.get(0).d());
        assertEquals("cct", uploader.uploads.get(0).b());
    }
}
