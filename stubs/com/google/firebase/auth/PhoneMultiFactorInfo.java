// Stands in for Firebase Auth's phone second factor (firebase-auth is not served).
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    /**
     * Drops every argument in this stub, while Firebase's class keeps them.
     */
    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
    }
}
