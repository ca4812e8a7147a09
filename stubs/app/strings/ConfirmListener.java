// Stands in for the payment SDK's listener for the options chosen on its confirmation screen.
package app.strings;

import com.paypal.android.sdk.payments.PaymentConfirmActivity;

public interface ConfirmListener {
    void onOptionChosen(PaymentConfirmActivity activity, PaymentOption option);

    void onOptionChosen(PaymentConfirmActivity activity, FundingOption option);
}
