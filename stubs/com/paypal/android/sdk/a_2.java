// Stands in for the payment SDK's consent attribute groups (what a consent shares).
package com.paypal.android.sdk;

public enum a_2 {
    OPENID, PROFILE, PAYPAL_ATTRIBUTES, EMAIL, ADDRESS, PHONE
}
