// Stands in for the payment SDK's tracking events (the ones its screens send).
package com.paypal.android.sdk;

public enum l_2 {
    ConsentCancel, ConsentAgree, LegalTextWindow, ConsentMerchantUrl, ConsentPayPalPrivacyUrl,
    LoginForgotPassword, SignUp
}
