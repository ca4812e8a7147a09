/*
 * Serves as consent, error and result callback for ConsentActivity, with the constructor's
 * selector choosing the behaviour. openConsentLink reports one of three link events, or calls
 * service.q() for any other selector. onChanged dismisses the progress dialog and shows an error
 * toast built from the holder's secondary string. onTokenReceived wraps a TokenRequest result as
 * app info on the activity, or reports failure for any other result.
 */
package app.paypal.listeners;

import com.paypal.android.sdk.payments.du;

import java.util.Map;

import app.strings.ErrorMessages;
import app.strings.TokenRequest;
import app.util.MultiTypeHolder;
import ui.MessageToaster;

public final class ConsentFlowCallback implements ConsentCallback, ErrorCallback, ResultCallback
{
    public ConsentActivity activity;
    public final int activity2;

    public ConsentFlowCallback(ConsentActivity consentactivity, int selector)
    {
        activity2 = selector;
        // Every branch stores the same activity, so the selector only matters later, in the
        // callback methods.
        switch(activity2)
        {
        default:
            activity = consentactivity;
            break;

        case 0:
            activity = consentactivity;
            break;

        case 1:
            activity = consentactivity;
            break;

        case 2:
            activity = consentactivity;
            break;

        case 3:
            activity = consentactivity;
            break;

        case 4:
            activity = consentactivity;
            break;
        }
    }

    @Override
    public final void openConsentLink()
    {
        switch(activity2)
        {
        case 0:
            activity.service.d(com.paypal.android.sdk.l_2.LegalTextWindow);
            return;

        case 1:
            activity.service.d(com.paypal.android.sdk.l_2.ConsentMerchantUrl);
            return;

        case 2:
            activity.service.d(com.paypal.android.sdk.l_2.ConsentPayPalPrivacyUrl);
            return;

        default:
            Map scopeMap = ConsentActivity.SCOPE_MAP;
            activity.service.q();
            return;
        }
    }

    @Override
    public final void onChanged(MultiTypeHolder multitypeholder)
    {
        // Selector 3 tolerates a missing dialog and only shows the error; every other selector
        // also updates the consent button.
        switch(activity2)
        {
        case 3:
            // The progress dialog may already be gone
            try
            {
                activity.dismissDialog(2);
            }
            catch(IllegalArgumentException illegalargumentexception) { }
            MessageToaster.show(activity, ErrorMessages.getErrorText((String)multitypeholder.secondary), 1);
            return;

        default:
            // This dismissal has no guard, so the dialog is expected to be showing when these
            // selectors run.
            activity.dismissDialog(2);
            // An invalid_nonce error leaves the consent button disabled and shows the
            // session-expired message. Any other error re-enables it so the user can try again.
            if(((String)multitypeholder.secondary).equals("invalid_nonce"))
            {
                activity.consentViews.j.setEnabled(false);
                MessageToaster.show(activity, ErrorMessages.getText(com.paypal.android.sdk.MessageId.SESSION_EXPIRED_MESSAGE), 4);
            }
            else
            {
                activity.consentViews.j.setEnabled(true);
                MessageToaster.show(activity, ErrorMessages.getErrorText((String)multitypeholder.secondary), 1);
            }
            return;
        }
    }

    @Override
    public final void onTokenReceived(Object result)
    {
        if(result instanceof TokenRequest)
        {
            // The result is wrapped in du before it is stored, so the activity and the intent
            // extra hold the same object.
            activity.appInfo = new du((TokenRequest)result);
            // Storing the value as an intent extra makes it visible to any code that reads this
            // activity's intent under that key.
            activity.getIntent().putExtra("com.paypal.android.sdk.payments.ppAppInfo", activity.appInfo);
            activity.onAppInfoLoaded();
            // The progress dialog may already be gone
            try
            {
                activity.dismissDialog(2);
            }
            catch(IllegalArgumentException illegalargumentexception) { }
            return;
        }
        // Any result that is not a TokenRequest counts as a failure, and null is included because
        // instanceof is false for null.
        activity.onAppInfoFailed();
    }

}
