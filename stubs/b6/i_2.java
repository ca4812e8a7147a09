package b6;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google's event transport event builder (the EventInternal builder). */
public final class i_2 {
    public static final class b_2 {
        private String name;
        private long time;
        private long uptime;
        private m_2 payload;
        public Integer b;
        public final Map<String, String> c = new HashMap<>();

        public b_2 f(String name) {
            this.name = name;
            return this;
        }

        public b_2 e(long time) {
            this.time = time;
            return this;
        }

        public b_2 g(long uptime) {
            this.uptime = uptime;
            return this;
        }

        public b_2 d(m_2 payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Unset name, times or payload stay null or zero; the library's builder throws
         * IllegalStateException instead.
         */
        public n_2 b() {
            return new n_2(name, time, uptime, payload, b, new HashMap<>(c));
        }
    }
}
