package config;

/** Stand-in for Firebase Remote Config's throttled fetch error (FirebaseRemoteConfigFetchThrottledException). */
public class ThrottledFetchException extends Exception {
}
