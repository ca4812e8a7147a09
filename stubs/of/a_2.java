package of;

/** Stand-in for a value of an unidentified bundled ad library. */
public class a_2 {
}
