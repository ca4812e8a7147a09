package tasks;

/** Stand-in for the Facebook SDK's background tasks (a sign-in SDK). */
public enum BackgroundTasks {
    INITIALIZE
}
