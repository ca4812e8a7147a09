// Stands in for Firebase Auth's TOTP second factor (R8 name; firebase-auth is not served).
package com.google.firebase.auth;

public class zzau extends MultiFactorInfo {
    public zzau(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
    }
}
