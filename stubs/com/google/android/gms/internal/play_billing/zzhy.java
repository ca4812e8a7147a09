// Stands in for Google Play Billing's log message of a billing client event
// (only its type is used here).
package com.google.android.gms.internal.play_billing;

public final class zzhy {
}
