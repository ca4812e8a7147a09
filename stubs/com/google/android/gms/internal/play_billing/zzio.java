// Stands in for Google Play Billing's log message of the billing client's info
// (only its type is used here).
package com.google.android.gms.internal.play_billing;

public final class zzio {
}
