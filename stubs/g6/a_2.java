package g6;

import java.util.Map;
import java.util.logging.Logger;

/** Stand-in for Google's event transport scheduler (DefaultScheduler): its store, work scheduler and backends. */
public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final i6.m_2 d;
    public final WorkScheduler a;
    public final Map<String, Backend> c;
    public final j6.b_2 e;

    public interface WorkScheduler {
        /** Schedules the upload of a transport context's events. */
        void b(b6.r_2 context, int attempt);
    }

    public interface Backend {
        /** The event as the backend sends it. */
        b6.n_2 a(b6.n_2 event);
    }

    public a_2(i6.m_2 store, WorkScheduler workScheduler, Map<String, Backend> backends) {
        this.d = store;
        this.a = workScheduler;
        this.c = backends;
        this.e = store;
    }
}
