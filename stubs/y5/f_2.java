package y5;

/** Stand-in for Google's event transport transport type (Transport). */
public interface f_2<T> {
}
