package socialsdk;

/** Stand-in for the Facebook SDK's log categories (LoggingBehavior; a sign-in SDK). */
public enum LogBehavior {
    APP_EVENTS
}
