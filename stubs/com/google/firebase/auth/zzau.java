// Stands in for Firebase Auth's TOTP second factor (R8 name; firebase-auth is not served).
package com.google.firebase.auth;

public class zzau extends MultiFactorInfo {
    protected final Object totpInfo;

    public zzau(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
