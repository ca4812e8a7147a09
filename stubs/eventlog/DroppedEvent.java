package eventlog;

/** Stand-in for Google's event transport dropped-event reasons under their other name (the one used here): see e6.c_2.a_2. */
public final class DroppedEvent {
    public enum Reason {
        INVALID_PAYLOD
    }
}
