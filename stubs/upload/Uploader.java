package upload;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google's event transport uploader (Uploader) over the event store i6.m_2. No
 * backend can be had, so an upload only records the context asked for.
 */
public class Uploader {
    public final Store store = new Store();
    public final Metrics metrics = new Metrics();
    public final List<b6.r_2> uploads = new ArrayList<>();
    private final i6.m_2 events;

    public Uploader(i6.m_2 events) {
        this.events = events;
    }

    /** Uploads the events of a context. */
    public void a(b6.r_2 context, int attempt) {
        uploads.add(context);
    }

    public final class Store {
        /** Removes sent events. */
        public void cleanUp(Iterable<?> sent) {
            for (Object event : sent) {
                events.f().delete("events", "_id = ?", new String[]{String.valueOf(((i6.b_2) event).a)});
            }
        }
    }

    public final class Metrics {
        public void recordDropped(int count, eventlog.DroppedEvent.Reason reason, String logSource) {
            events.d(count, e6.c_2.a_2.valueOf(reason.name()), logSource);
        }
    }
}
