/*
 * Handles login-screen dialog buttons by kind. Kinds 0 to 2 call LoginActivity.i on the activity.
 * Kinds 3 and 4 return to EMAIL or PIN entry, and any other kind acts as a back press.
 */
package app.paypal.listeners;

import android.content.DialogInterface;

import com.paypal.android.sdk.payments.LoginActivity;
import com.paypal.android.sdk.payments.bg_2;

public final class LoginDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
	public final int kind;

    public LoginActivity activity;

    public LoginDialogClickListener(LoginActivity loginactivity, int kind)
    {        
    	 this.kind = kind;
         activity = loginactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch(this.kind) {
        case 0:
        case 1:
        case 2:
        	LoginActivity.i(activity);
        	return;
        case 3:
        case 4:
        	// activity.j is set by the password/PIN login handler, so these kinds assume a login
        	// attempt has already run.
        	if (activity.j.c()) {
        		activity.d(bg_2.EMAIL);
        	} else {
        		activity.d(bg_2.PIN);
        	}
        	return;
        default:
    		activity.onBackPressed();
    		return;
        }
    }
}
