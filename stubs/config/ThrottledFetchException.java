// Stand-in for Firebase Remote Config's throttled fetch error
// (FirebaseRemoteConfigFetchThrottledException).
package config;

public class ThrottledFetchException extends Exception {
}
