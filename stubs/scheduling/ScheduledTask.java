package scheduling;

/** Stand-in for a scheduled task type of the bundled libraries. */
public class ScheduledTask {
}
