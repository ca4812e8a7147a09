package y5;

/** Stand-in for Google's event transport payload encoding (Encoding): its name. */
public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
