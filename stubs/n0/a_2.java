package n0;

/** Stand-in for a consumer of an unidentified bundled library. */
public interface a_2 {
}
