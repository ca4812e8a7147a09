package y5;

/** Stand-in for Google's event transport schedule callback (TransportScheduleCallback). */
public interface h_2 {
    /** Called once per scheduled event: null on success, else the error. */
    void a(Exception error);
}
