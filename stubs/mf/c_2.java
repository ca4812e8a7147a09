package mf;

/** Stand-in for a value of an unidentified bundled ad library. */
public class c_2 {
}
