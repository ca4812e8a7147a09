/*
 * Acts as the button or list listener for dialogs across the login, payment, confirm and consent
 * screens. Each constructor fixes a kind and a target, and onClick casts the target back and sends
 * the clicked index to one handler. Kinds 0, 4 and 5 use a LoginResultHolder, which bundles an
 * activity, an option adapter and the item list. These handlers mark the item as selected in the
 * adapter, then apply the choice to the activity. Kinds 1 to 3 restart the service connection,
 * kind 6 finishes the activity, and kind 7 delegates to ConsentActivity.
 */
package app.paypal.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.paypal.android.sdk.payments.LoginActivity;
import com.paypal.android.sdk.payments.PayPalFuturePaymentActivity;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ConfirmListener;
import app.strings.FundingOption;
import app.strings.LoginViews;
import app.strings.OptionSelectionListener;
import app.strings.PaymentOption;
import app.strings.ViewUtils;
import tags.PrimaryTag;
import tags.SecondaryTag;

public final class DialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
	/**
	 * Chosen by constructor: 0 phone choice, 1 future payment, 2 profile sharing, 3 payment, 4
	 * payment option, 5 funding option, 6 finish, 7 consent.
	 */
	public final int kind;
    public Object target;

    public DialogClickListener(ConsentActivity consentactivity)
    {
        kind = 7;
        target = consentactivity;
    }

    public DialogClickListener(LoginResultHolder loginresultholder)
    {
        kind = 0;
        target = loginresultholder;
    }

    public DialogClickListener(LoginResultHolder loginresultholder, PrimaryTag primarytag)
    {
        kind = 4;
        target = loginresultholder;
    }

    public DialogClickListener(LoginResultHolder loginresultholder, SecondaryTag secondarytag)
    {
        kind = 5;
        target = loginresultholder;
    }

    public DialogClickListener(PayPalFuturePaymentActivity paypalfuturepaymentactivity)
    {
        kind = 1;
        target = paypalfuturepaymentactivity;
    }

    public DialogClickListener(PaymentActivity paymentactivity)
    {
        kind = 3;
        target = paymentactivity;
    }

    public DialogClickListener(PayPalProfileSharingActivity paypalprofilesharingactivity)
    {
        kind = 2;
        target = paypalprofilesharingactivity;
    }

    public DialogClickListener(Activity activity)
    {
        kind = 6;
        target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch(kind) {
            case 0:
            	reLogin((LoginResultHolder) target, i);
            	break;
            case 1:
            	fpLogin((PayPalFuturePaymentActivity) target, i);
            	break;
            case 2:
            	spLogin((PayPalProfileSharingActivity) target, i);
            	break;
            case 3:
            	paymentLogin((PaymentActivity) target, i);
            	break;
            case 4:
            {
            	LoginResultHolder holder = (LoginResultHolder) target;
            	((OptionSelectionListener) holder.adapter).select(i);
            	// The holder's activity must be a PaymentConfirmActivity and its items an
            	// ArrayList, or the casts throw.
            	setPreviewPaymentOption((PaymentConfirmActivity) holder.activity, (ArrayList) holder.items, i);
            	break;
            }
            case 5:
            {
            	LoginResultHolder holder = (LoginResultHolder) target;
            	((OptionSelectionListener) holder.adapter).select(i);
            	setPreviewFundingOption((PaymentConfirmActivity) holder.activity, (ArrayList) holder.items, i);
            	break;
            }
            case 6:
            	finishActivity((Activity) target, i);
            	break;
            default:
            {
            	ConsentActivity consentActivity = (ConsentActivity) target;
            	Map scopeMap = ConsentActivity.SCOPE_MAP;
            	// Any kind not matched above lands here, but only kind 7 is ever set with a
            	// ConsentActivity target.
            	consentActivity.handleDialogClick();
            	break;
            }
        }
    	
    }
    
    /**
     * The index saved in LoginActivity.p is the one LoginButtonListener later uses to choose which
     * phone receives the SMS code.
     */
    private void reLogin(LoginResultHolder holder, int i){
    	((LoginActivity) holder.activity).p = i;
    	((OptionSelectionListener) holder.adapter).select(i);
    	LoginViews loginViews = ((LoginActivity) holder.activity).q.r;
        // The items list holds display strings, and i must be a valid index into it.
        loginViews.selectedPhoneText.setText((String)((List)holder.items).get(i));
        // Ellipsizing at START keeps the end of a long phone number visible.
        ViewUtils.setLayoutSize(loginViews.selectedPhoneText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loginViews.selectedPhoneText.setEllipsize(TextUtils.TruncateAt.START);
    }
    
    private void fpLogin(PayPalFuturePaymentActivity fPActivity, int i){
    	// Profile sharing and payment run the same call on their own activity's e field, passing a
    	// new ConnectCallback and true. The clicked index is not used.
    	fPActivity.e.g(new ConnectCallback(fPActivity), true);
    }
    
    private void spLogin(PayPalProfileSharingActivity psActivity, int i){
    	psActivity.e.g(new ConnectCallback(psActivity), true);
    }
    
    private void paymentLogin(PaymentActivity payActivity, int i){
    	payActivity.e.g(new ConnectCallback(payActivity), true);
    }
    
    private void setPreviewPaymentOption(PaymentConfirmActivity confirmActivity, ArrayList options, int i){
    	// The chosen index is stored on the object returned by i.d() before the listener runs. A
    	// null listener only skips the notification.
    	confirmActivity.i.d().i = i;

        ConfirmListener confirmlistener = (ConfirmListener)confirmActivity.h.paymentOptionListener;
        if(confirmlistener != null)
        {
            confirmlistener.onOptionChosen(confirmActivity, (PaymentOption)options.get(i));
        }
    }
    
    private void setPreviewFundingOption(PaymentConfirmActivity confirmActivity, ArrayList options, int i){
    	// Same as the payment-option handler, but the index goes into field e and the item is read
    	// as a FundingOption.
    	confirmActivity.i.d().e = i;

        ConfirmListener confirmlistener = (ConfirmListener)confirmActivity.h.fundingOptionListener;
        if(confirmlistener != null)
        {
            confirmlistener.onOptionChosen(confirmActivity, (FundingOption)options.get(i));
        }
    }
    
    private void finishActivity(Activity activity, int i){
    	// The clicked button index is ignored, so any button closes the activity.
    	activity.finish();
    }
}
