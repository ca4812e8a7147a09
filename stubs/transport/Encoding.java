package transport;

/** Stand-in for Google's event transport payload encoding (Encoding) under its other name. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
