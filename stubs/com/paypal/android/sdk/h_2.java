// Stands in for the payment SDK's two-valued login enum (the kinds of login identifier).
package com.paypal.android.sdk;

public enum h_2 {
    EMAIL, PHONE
}
