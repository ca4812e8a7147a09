/*
 * Defers a call on a payment-flow activity until a service connection is ready. Each constructor
 * takes a ServiceConnectionImpl and records only a kind number; the tag arguments exist only to
 * pick an overload. runAction casts the connection's target to the activity class for that kind
 * and calls one method on it.
 */
package app.paypal.listeners;

import com.paypal.android.sdk.payments.LoginActivity;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmActivity;
import com.paypal.android.sdk.payments.PaymentMethodActivity;

import assetpacks.ServiceConnectionImpl;
import tags.PrimaryTag;
import tags.SecondaryTag;
import tags.TertiaryTag;

public final class DeferredAction implements PendingAction
{

	/**
	 * No tag gives 0 (login); PrimaryTag gives 1 (future payment); SecondaryTag gives 2 (payment);
	 * TertiaryTag gives 3 (confirm); two PrimaryTags give 4 (payment method); PrimaryTag plus
	 * SecondaryTag gives 5 (consent).
	 */
	public final int kind;
	
    public Object target;

    /**
     * The tag argument is never read; it only makes this signature differ from the other
     * constructors.
     */
    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl, SecondaryTag secondaryTag)
    {
        kind = 2;
        target = serviceconnectionimpl;
    }

    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl, PrimaryTag primaryTag)
    {
        kind = 1;
        target = serviceconnectionimpl;
    }

    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl, PrimaryTag primaryTag, PrimaryTag primaryTag2)
    {
        kind = 4;
        target = serviceconnectionimpl;
    }

    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl, PrimaryTag primaryTag, SecondaryTag secondaryTag)
    {
        kind = 5;
        target = serviceconnectionimpl;
    }

    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl, TertiaryTag tertiaryTag)
    {
        kind = 3;
        target = serviceconnectionimpl;
    }

    public DeferredAction(ServiceConnectionImpl serviceconnectionimpl)
    {
        kind = 0;
        target = serviceconnectionimpl;
    }

    @Override
    public final void runAction()
    {
        // The cast expects the connection's target to be the activity matching the kind; any other
        // object throws ClassCastException.
        switch(kind)
        {
        case 0:
            ((LoginActivity)((ServiceConnectionImpl)target).target).b();
            return;
        case 1:
            PayPalFuturePaymentActivity.b((PayPalFuturePaymentActivity)((ServiceConnectionImpl)target).target);
            return;
        case 2:
            PaymentActivity.b((PaymentActivity)((ServiceConnectionImpl)target).target);
            return;
        case 3:
            PaymentConfirmActivity.h((PaymentConfirmActivity)((ServiceConnectionImpl)target).target);
            return;
        case 4:
            PaymentMethodActivity.c((PaymentMethodActivity)((ServiceConnectionImpl)target).target);
            return;
        // Only kind 5 reaches this branch.
        default:
            ConsentActivity.onServiceBound((ConsentActivity)((ServiceConnectionImpl)target).target);
            return;
        }
    }
}
