/*
 * Receives Android service-connection callbacks and routes them to one of nine kinds of owner,
 * chosen by the constructor used. For the asset-pack connection and the remote manager, each
 * callback logs and then posts a task to the owner's handler thread, so the real work leaves the
 * main thread. For the activity owners, onServiceConnected casts the binder to ServiceBinder,
 * stores its service in a field of the activity, and then runs a follow-up step.
 * onServiceDisconnected clears that field again. The binder must be a same-process ServiceBinder
 * and target must match type, or the casts throw ClassCastException.
 */
package assetpacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import callbacks.ConfirmActivityCallback;
import callbacks.FutureActivityCallback;
import callbacks.PaymentActivityCallback;
import com.paypal.android.sdk.payments.LoginActivity;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmActivity;
import com.paypal.android.sdk.payments.PaymentMethodActivity;
import app.paypal.listeners.ConsentActivity;
import app.paypal.listeners.DeferredAction;
import listeners.ExtrasValidator;
import listeners.ProfileSharingCallback;
import listeners.ServiceBinder;
import remote.ConnectedTask;
import remote.DisconnectedTask;
import remote.RemoteServiceManager;
import tasks.ConnectionTask;

import java.util.Calendar;
import java.util.Map;

public final class ServiceConnectionImpl implements ServiceConnection {

    /* Selects which kind of target this connection serves. */
    public final int type;

    /**
     * The object that both callbacks update. Its runtime class must match type, because every
     * branch casts it without checking.
     */
    public Object target;

    public ServiceConnectionImpl(LoginActivity loginActivity) {
        this.type = 2;
        this.target = loginActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.type) {
            // Logs at level 4 and wraps the binder in a ConnectionTask posted through the
            // connection's per-name handler. The callback then returns at once, and the work is
            // queued behind earlier tasks for that name.
            case 0:
                ((AssetPackConnection) this.target).logger.log(4, "ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
                ((AssetPackConnection) this.target).post(new ConnectionTask(this, iBinder));
                return;
            case 1:
                ((RemoteServiceManager) this.target).logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                RemoteServiceManager manager = (RemoteServiceManager) this.target;
                ConnectedTask connectedTask = new ConnectedTask(this, iBinder);
                // Same hand-off for the remote manager: the binder is passed to a ConnectedTask
                // that runs on the manager's own handler, not in this callback.
                manager.getHandler().post(connectedTask);
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                ServiceBinder loginBinder = (ServiceBinder) iBinder;
                // The service is stored before h is called, so b sees it already set. If h returns
                // false, the stored service stays but nothing further runs here.
                loginActivity.s = loginBinder.service;
                if (loginActivity.s.h(new DeferredAction(this))) {
                    ((LoginActivity) this.target).b();
                    return;
                }
                return;
            case 3:
                int futureStatic = PayPalFuturePaymentActivity.h;
                // A finishing activity ignores a late connection and leaves its field unset. Cases
                // 3, 4, 5 and 7 do this check, while cases 2 and 6 do not.
                if (((PayPalFuturePaymentActivity) this.target).isFinishing()) {
                    return;
                }
                PayPalFuturePaymentActivity payPalFuturePaymentActivity = (PayPalFuturePaymentActivity) this.target;
                ServiceBinder futureBinder = (ServiceBinder) iBinder;
                payPalFuturePaymentActivity.e = futureBinder.service;
                // Each activity case passes typed null arguments, which pick a distinct
                // DeferredAction constructor overload. The follow-up runs only when h returns
                // true.
                if (payPalFuturePaymentActivity.e.h(new DeferredAction(this, (FutureActivityCallback) null))) {
                    PayPalFuturePaymentActivity.b((PayPalFuturePaymentActivity) this.target);
                    return;
                }
                return;
            case 4:
                if (((PayPalProfileSharingActivity) this.target).isFinishing()) {
                    return;
                }
                PayPalProfileSharingActivity payPalProfileSharingActivity = (PayPalProfileSharingActivity) this.target;
                ServiceBinder profileBinder = (ServiceBinder) iBinder;
                payPalProfileSharingActivity.e = profileBinder.service;
                // The default message is used when e.e on the service is null. The two later
                // checks each replace the message with one that names which extras failed.
                String str = "Service state invalid.  Did you start the PayPalService?";
                if (payPalProfileSharingActivity.e.e != null) {
                    // The validator is built from the launching Intent and e.e; the final true is
                    // passed as given.
                    ExtrasValidator validator = new ExtrasValidator(((PayPalProfileSharingActivity) this.target).getIntent(), ((PayPalProfileSharingActivity) this.target).e.e, true);
                    if (validator.hasValidServiceExtras()) {
                        if (validator.hasValidExtras()) {
                            // When o returns false, the activity records a time one second from
                            // now in c (Calendar field 13 is SECOND) and calls g with a
                            // ProfileSharingCallback. When o returns true, a is called at once
                            // instead.
                            if (!((PayPalProfileSharingActivity) this.target).e.o()) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(13, 1);
                                ((PayPalProfileSharingActivity) this.target).c = calendar.getTime();
                                PayPalProfileSharingActivity payPalProfileSharingActivity2 = (PayPalProfileSharingActivity) this.target;
                                payPalProfileSharingActivity2.e.g(new ProfileSharingCallback(payPalProfileSharingActivity2), false);
                                return;
                            }
                            PayPalProfileSharingActivity.a((PayPalProfileSharingActivity) this.target);
                            return;
                        }
                        str = "Extras invalid.  Please see the docs.";
                    } else {
                        str = "Service extras invalid.  Please see the docs.";
                    }
                }
                // All three validation failures end here: log the chosen message, set result code
                // 2 and finish the activity.
                int profileStatic = PayPalProfileSharingActivity.h;
                Log.e("PayPalProfileSharingActivity", str);
                ((PayPalProfileSharingActivity) this.target).setResult(2);
                ((PayPalProfileSharingActivity) this.target).finish();
                return;
            case 5:
                int paymentStatic = PaymentActivity.h;
                if (((PaymentActivity) this.target).isFinishing()) {
                    return;
                }
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                ServiceBinder paymentBinder = (ServiceBinder) iBinder;
                paymentActivity.e = paymentBinder.service;
                if (paymentActivity.e.h(new DeferredAction(this, (PaymentActivityCallback) null))) {
                    PaymentActivity.b((PaymentActivity) this.target);
                    return;
                }
                return;
            case 6:
                // Unlike cases 3, 4, 5 and 7, this branch stores the service and calls h even if
                // the activity is finishing.
                int confirmStatic = PaymentConfirmActivity.o;
                PaymentConfirmActivity paymentConfirmActivity = (PaymentConfirmActivity) this.target;
                ServiceBinder confirmBinder = (ServiceBinder) iBinder;
                paymentConfirmActivity.l = confirmBinder.service;
                if (paymentConfirmActivity.l.h(new DeferredAction(this, (ConfirmActivityCallback) null))) {
                    PaymentConfirmActivity.h((PaymentConfirmActivity) this.target);
                    return;
                }
                return;
            case 7:
                int methodStatic = PaymentMethodActivity.m;
                if (((PaymentMethodActivity) this.target).isFinishing()) {
                    return;
                }
                PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) this.target;
                ServiceBinder methodBinder = (ServiceBinder) iBinder;
                paymentMethodActivity.j = methodBinder.service;
                // The method activity uses the overload taking two FutureActivityCallback nulls,
                // so it differs from the future-payment case, which passes one.
                if (paymentMethodActivity.j.h(new DeferredAction(this, (FutureActivityCallback) null, (FutureActivityCallback) null))) {
                    PaymentMethodActivity.c((PaymentMethodActivity) this.target);
                    return;
                }
                return;
            default:
                // Handles type 8 and any unmatched value: stores the service as
                // consentActivity.service and calls onServiceBound when h accepts.
                Map consentStatic = ConsentActivity.SCOPE_MAP;
                ConsentActivity consentActivity = (ConsentActivity) this.target;
                ServiceBinder consentBinder = (ServiceBinder) iBinder;
                consentActivity.service = consentBinder.service;
                if (consentActivity.service.h(new DeferredAction(this, (FutureActivityCallback) null, (PaymentActivityCallback) null))) {
                    ConsentActivity.onServiceBound((ConsentActivity) this.target);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                ((AssetPackConnection) this.target).logger.log(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
                ((AssetPackConnection) this.target).post(new DisconnectTask(this));
                return;
            case 1:
                ((RemoteServiceManager) this.target).logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                RemoteServiceManager manager = (RemoteServiceManager) this.target;
                DisconnectedTask disconnectedTask = new DisconnectedTask(this);
                // The manager receives a DisconnectedTask on its handler, in order after any
                // ConnectedTask posted earlier.
                manager.getHandler().post(disconnectedTask);
                return;
            case 2:
                ((LoginActivity) this.target).s = null;
                return;
            case 3:
                int futureStatic = PayPalFuturePaymentActivity.h;
                ((PayPalFuturePaymentActivity) this.target).e = null;
                return;
            case 4:
                int profileStatic = PayPalProfileSharingActivity.h;
                ((PayPalProfileSharingActivity) this.target).e = null;
                return;
            case 5:
                int paymentStatic = PaymentActivity.h;
                ((PaymentActivity) this.target).e = null;
                return;
            case 6:
                ((PaymentConfirmActivity) this.target).l = null;
                return;
            case 7:
                ((PaymentMethodActivity) this.target).j = null;
                return;
            default:
                ((ConsentActivity) this.target).service = null;
                return;
        }
    }

    public ServiceConnectionImpl(PayPalFuturePaymentActivity payPalFuturePaymentActivity) {
        this.type = 3;
        this.target = payPalFuturePaymentActivity;
    }

    public ServiceConnectionImpl(PayPalProfileSharingActivity payPalProfileSharingActivity) {
        this.type = 4;
        this.target = payPalProfileSharingActivity;
    }

    public ServiceConnectionImpl(PaymentActivity paymentActivity) {
        this.type = 5;
        this.target = paymentActivity;
    }

    public ServiceConnectionImpl(PaymentConfirmActivity paymentConfirmActivity) {
        this.type = 6;
        this.target = paymentConfirmActivity;
    }

    public ServiceConnectionImpl(PaymentMethodActivity paymentMethodActivity) {
        this.type = 7;
        this.target = paymentMethodActivity;
    }

    public ServiceConnectionImpl(ConsentActivity consentActivity) {
        // Type 8 has no case of its own and is served by the default branch of both callbacks.
        this.type = 8;
        this.target = consentActivity;
    }

    public ServiceConnectionImpl(AssetPackConnection assetPackConnection) {
        // Types 0 and 1 handle both callbacks as posted tasks rather than inline.
        this.type = 0;
        this.target = assetPackConnection;
    }

    public ServiceConnectionImpl(RemoteServiceManager manager) {
        this.type = 1;
        this.target = manager;
    }
}
