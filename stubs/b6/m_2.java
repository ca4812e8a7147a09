package b6;

/** Stand-in for Google's event transport payload (EncodedPayload): encoding and bytes. */
public final class m_2 {
    public final y5.b_2 a;
    public final byte[] b;

    public m_2(y5.b_2 a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
