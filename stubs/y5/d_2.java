package y5;

/** Stand-in for Google's event transport priority (Priority). */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
