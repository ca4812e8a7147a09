package transport;

/** Stand-in for Google's event transport payload transformer (Transformer). */
public interface Transformer {
    Object apply(Object input);
}
