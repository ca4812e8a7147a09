package events;

/** Stand-in for a scheduled event callback type of the bundled libraries. */
public interface EventCallback {
}
