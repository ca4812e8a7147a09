package e6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google's event transport client metrics (ClientMetrics) and its builder. */
public final class a_2 {
    public final f_2 a;
    public final List<d_2> b;
    public final String d;

    /**
     * Drops the global metrics c.
     */
    public a_2(f_2 a, List<d_2> b, b_2 c, String d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    public static final class a_3 {
        public f_2 a;
        public List<d_2> b = new ArrayList<>();
        public b_2 c;
        public String d;
    }
}
