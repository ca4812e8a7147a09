package na;

/** Stand-in for a value holder of an unidentified bundled library. */
public class b_2 {
    public Object a;
}
