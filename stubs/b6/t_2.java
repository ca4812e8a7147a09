package b6;

/** Stand-in for Google's event transport transport (TransportImpl): its destination. */
public class t_2<T> implements y5.f_2<T> {
    public final r_2 a;

    public t_2(r_2 a) {
        this.a = a;
    }
}
