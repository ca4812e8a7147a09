// Stands in for the payment SDK's app-info extra: the merchant app's info reply, kept in the
// consent screen's intent.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

import app.strings.TokenRequest;

public final class du implements Serializable {
    public du(TokenRequest info) {
    }
}
