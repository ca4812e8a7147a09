package l6;

/** Stand-in for Google's event transport priority mapping (PriorityMapping): the stored number. */
public final class a_2 {
    public static int a(y5.d_2 priority) {
        return priority.ordinal();
    }
}
