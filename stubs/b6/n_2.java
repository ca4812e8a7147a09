package b6;

import java.util.Map;

/** Stand-in for Google's event transport event (EventInternal): name, times, payload, code, metadata. */
public class n_2 {
    private final String name;
    private final long time;
    private final long uptime;
    private final m_2 payload;
    private final Integer code;
    private final Map<String, String> metadata;

    n_2(String name, long time, long uptime, m_2 payload, Integer code, Map<String, String> metadata) {
        this.name = name;
        this.time = time;
        this.uptime = uptime;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public static i_2.b_2 a() {
        return new i_2.b_2();
    }

    public String h() {
        return name;
    }

    public long f() {
        return time;
    }

    public long i() {
        return uptime;
    }

    public m_2 e() {
        return payload;
    }

    public Integer d() {
        return code;
    }

    public Map<String, String> c() {
        return metadata;
    }
}
