// Stands in for the payment SDK's authorization-code reply (only its type is used here).
package com.paypal.android.sdk;

public final class dw {
}
