// Stands in for the states of the payment SDK's login screen, in the order its switch tables
// (app.paypal.listeners.EnumSwitchMaps) index them.
package com.paypal.android.sdk.payments;

public enum bg_2 {
    EMAIL, PIN, EMAIL_LOGIN_IN_PROGRESS, PIN_LOGIN_IN_PROGRESS, EMAIL_LOGIN_FAILED, PIN_LOGIN_FAILED,
    TWO_FA_SEND_FIRST_SMS, TWO_FA_SEND_FIRST_SMS_IN_PROGRESS, TWO_FA_SEND_ANOTHER_SMS_IN_PROGRESS,
    TWO_FA_ENTER_OTP, TWO_FA_LOGIN_OTP_IN_PROGRESS, TWO_FA_SEND_SMS_FAILED, TWO_FA_LOGIN_OTP_FAILED
}
