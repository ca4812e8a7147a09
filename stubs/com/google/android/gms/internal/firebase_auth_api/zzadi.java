// Stands in for Firebase Auth's internal MFA enrolment record (firebase-auth is not served; sign-in
// is not rebuilt). Only androidx.activity.m_2.t reads it, and nothing makes one.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class zzadi {
    /** Enrolment id. */
    public abstract String zze();

    /** Display name. */
    public abstract String zzd();

    /** Enrolment time. */
    public abstract long zza();

    /** Phone number, or empty for another factor. */
    public abstract String zzf();

    /** TOTP factor data, or null. */
    public abstract Object zzc();
}
