package n9;

/** Stand-in for a part of an unidentified bundled library: a callback. */
public class k0_2 {
    public interface b_2 {
        void a(Object value);
    }
}
