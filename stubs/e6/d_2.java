package e6;

import java.util.List;

/** Stand-in for Google's event transport client metrics: the drops of one log source (LogSourceMetrics). */
public final class d_2 {
    public final String a;
    public final List<c_2> b;

    public d_2(String a, List<c_2> b) {
        this.a = a;
        this.b = b;
    }
}
