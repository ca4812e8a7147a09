package androidx.lifecycle;

/** Stand-in for an R8-named androidx observer (Observer): the value it is given. */
public interface v_2<T> {
    void c(T value);
}
