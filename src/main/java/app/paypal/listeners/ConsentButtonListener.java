/*
 * Handles two consent-screen buttons, chosen by kind. Kind 0 reports a cancel event to the bound
 * PayPalService and finishes the activity. Any other kind treats the click as agreement: it
 * reports the event and checks the service session. If the session holds both a consent request
 * and a client metadata id, it shows the progress dialog and queues a request through service.k.
 * Otherwise it shows a session-expired toast and returns.
 */
package app.paypal.listeners;

import android.view.View;

import com.paypal.android.sdk.payments.PayPalService;

import java.util.List;
import java.util.Objects;

import app.strings.ErrorMessages;
import app.strings.PaymentRequest;
import ui.MessageToaster;

public final class ConsentButtonListener
    implements android.view.View.OnClickListener
{
	public final int kind;

    public ConsentActivity activity;

    public ConsentButtonListener(ConsentActivity consentactivity, int kind)
    {
    	this.kind = kind;
        activity = consentactivity;
    }

    @Override
    public final void onClick(View view)
    {
    	// Only 0 means cancel; every other kind value falls through to the agree path.
    	switch(this.kind) {
    	case 0:
    		onClickButtonListener(view);
    		break;
    	default:
    		onClickToggleButtonListener(view);
    	}
    }
    
    private void onClickButtonListener(View view){
    	activity.service.d(com.paypal.android.sdk.l_2.ConsentCancel);
        activity.finish();
    }
    
    private void onClickToggleButtonListener(View view){
    	// Disabled before anything else so a second tap cannot start another request; nothing in
    	// this method re-enables it, including on the session-expired return.
    	view.setEnabled(false);
        activity.service.d(com.paypal.android.sdk.l_2.ConsentAgree);
        boolean hasSession;
        // The session counts as usable only when both values are non-null; one missing value is
        // enough to abort.
        if(activity.service.d.consentRequest == null || activity.service.d.clientMetadataId == null)
        {
            hasSession = false;
        } else
        {
            hasSession = true;
        }
        if(!hasSession)
        {
            Objects.toString(activity.service.d.consentRequest);
            String clientMetadataId = activity.service.d.clientMetadataId;
            MessageToaster.show(activity, ErrorMessages.getText(com.paypal.android.sdk.MessageId.SESSION_EXPIRED_MESSAGE), 4);
            return;
        }
        // Dialog 2 is the progress dialog that ConsentFlowCallback later dismisses when the
        // request succeeds or fails.
        activity.showDialog(2);
        PayPalService paypalservice = activity.service;
        List list = activity.consentInfo.c;
        // The request carries the consent request's c field, the client metadata id and the scope
        // list from consentInfo.
        paypalservice.k.b(new PaymentRequest(paypalservice.k, paypalservice.b(), paypalservice.k.c(), paypalservice.e.l, paypalservice.d.consentRequest.c, paypalservice.d.clientMetadataId, list));
    }
}
