// Stands in for the payment SDK service's local binder: hands the bound service to its screens.
package listeners;

import android.os.Binder;

import com.paypal.android.sdk.payments.PayPalService;

public final class ServiceBinder extends Binder {
    public PayPalService service;
}
