// Stands in for Firebase Auth's MultiFactorInfo (firebase-auth is not served; sign-in is not
// rebuilt): one enrolled second factor.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
    protected final String uid;
    protected final String displayName;
    protected final long enrollmentTimestamp;

    protected MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }
}
