/*
 * Handles the login screen's buttons, with the constructor's kind choosing the action.
 * Password/PIN login and OTP login both move LoginActivity into an in-progress state first, then
 * queue a LoginRequest through service.k. The request is built from the service's session and the
 * activity's fields. Resend SMS queues a PasswordRequest for the phone chosen earlier, and the two
 * links open web pages in a browser. Toggling switches between the PIN and EMAIL states.
 */
package app.paypal.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.paypal.android.sdk.ep;
import com.paypal.android.sdk.payments.LoginActivity;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.bg_2;

import java.util.ArrayList;
import java.util.Map;

import app.strings.ErrorMessages;
import app.strings.LocaleProvider;
import app.strings.LoginRequest;
import app.strings.PasswordRequest;
import android.text.TextUtils;

public final class LoginButtonListener
    implements android.view.View.OnClickListener
{

	public final int kind;
	
    public LoginActivity activity;

    public LoginButtonListener(LoginActivity loginactivity, int kind)
    {
    	this.kind = kind;
        activity = loginactivity;
    }

    @Override
    public final void onClick(View v)
    {
        // 0 password/PIN login, 1 forgot password, 2 toggle mode, 3 sign up, 4 resend SMS, any
        // other value OTP login.
        switch(kind) {
        case 0:
        	onClickLoginPc();
        	break;
        case 1:
        	onClickForgotPasswordLink();
        	break;
        case 2:
        	onClickToggleLoginMode();
        	break;
        case 3:
        	onClickSignupLink();
        	break;
        case 4:
        	onClickResendSmsButton();
        	break;
        default:
        	onClickLoginOtp();
        	break;
        }
    }
    
    private void onClickLoginPc() {
        // Credentials are read for the current state; PIN mode keeps field e and email mode keeps
        // field c in activity.j.
        ep fpci = activity.a(activity.c);
        bg_2 state;
        if(activity.c == bg_2.PIN)
        {
            // activity.j is what LoginDialogClickListener later checks to choose whether to return
            // to the EMAIL or the PIN state.
            activity.j = new ep(fpci.e, null);
            state = bg_2.PIN_LOGIN_IN_PROGRESS;
        } else
        {
            activity.j = new ep(fpci.c, null);
            state = bg_2.EMAIL_LOGIN_IN_PROGRESS;
        }
        // The state changes before the request is queued, so the screen is already showing
        // progress when the request starts.
        activity.d(state);
        PayPalService service = activity.s;
        boolean loginFlag = activity.m;
        // Both values come from activity.e(): true sends "code" with useCode true, and false sends
        // "token" with useCode false.
        String responseType = activity.e() ? "code" : "token";
        boolean useCode = activity.e();
        String requestExtra = activity.k;
        service.k.b(new LoginRequest(service.k, service.b(), service.k.c(), service.e.l, fpci, loginFlag, responseType, useCode, requestExtra));
    }
    
    private void onClickForgotPasswordLink() {
    	int initValue = LoginActivity.u;
        String countryCode = LocaleProvider.getInstance().getCurrentLocale().c;
        String recoveryUrl;
        // An empty or US country code uses the fixed recovery page. For example, "DE" instead
        // gives a path segment "de", from=PayPalMPL, and the locale that getLocaleCode returns for
        // "DE".
        if(TextUtils.isEmpty(countryCode) || countryCode.equalsIgnoreCase("US"))
        {
            recoveryUrl = "https://www.paypal.com/webapps/accountrecovery/passwordrecovery";
        } else
        {
            recoveryUrl = String.format("https://www.paypal.com/%s/cgi-bin/webscr?cmd=_account-recovery&from=%s&locale.x=%s", new Object[] {
                countryCode.toLowerCase(), "PayPalMPL", ErrorMessages.getLocaleCode(countryCode)
            });
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(recoveryUrl)));
        // After the browser is launched, the click is reported to the service together with
        // activity.m.
        activity.s.e(com.paypal.android.sdk.l_2.LoginForgotPassword, activity.m);
    }
    
    private void onClickToggleLoginMode() {
    	int initValue = LoginActivity.u;
        // h() runs in the old state and g() in the new one; q.a then receives true only when the
        // new state is EMAIL.
        activity.h();
        if(activity.c == bg_2.PIN)
        {
            activity.d(bg_2.EMAIL);
        } else
        {
            activity.d(bg_2.PIN);
        }
        activity.g();
        activity.q.a(activity.c == bg_2.EMAIL);
    }
    
    private void onClickSignupLink() {
    	int initValue = LoginActivity.u;
        String countryCode = LocaleProvider.getInstance().getCurrentLocale().c;
        // The country code is inserted unchanged here, unlike the lowercased path used for
        // password recovery.
        String signupUrl = String.format("https://www.paypal.com/signup/account?country.x=%s&locale.x=%s", new Object[] {
            countryCode, ErrorMessages.getLocaleCode(countryCode)
        });
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(signupUrl)));
        activity.s.e(com.paypal.android.sdk.l_2.SignUp, activity.m);
    }
    
    private void onClickResendSmsButton() {
        bg_2 nextState;
        // From the OTP entry state this counts as another SMS; from any other state it counts as
        // the first SMS.
        if(activity.c == bg_2.TWO_FA_ENTER_OTP)
        {
            nextState = bg_2.TWO_FA_SEND_ANOTHER_SMS_IN_PROGRESS;
        } else
        {
            nextState = bg_2.TWO_FA_SEND_FIRST_SMS_IN_PROGRESS;
        }
        activity.d(nextState);
        // The OTP field is cleared so a code typed for the previous SMS is not sent.
        activity.q.o.setText("");
        PayPalService service = activity.s;
        int phoneIndex = activity.p;
        // The map's keys are copied into a list and indexed by activity.p, the phone chosen in the
        // dialog; an index past the list throws.
        service.k.b(new PasswordRequest(service.k, service.b(), service.k.c(), service.e.l, service.d.clientMetadataId,
                (String) new ArrayList<>(((Map) service.d.twoFactorInfo.c).keySet()).get(phoneIndex)));
    }
    
    private void onClickLoginOtp() {
    	int initValue = LoginActivity.u;
        activity.d(bg_2.TWO_FA_LOGIN_OTP_IN_PROGRESS);
        PayPalService service = activity.s;
        ep fpci = activity.a(activity.c);
        // The OTP is read from the same field that resend clears.
        String otp = activity.q.o.getText().toString();
        boolean loginFlag = activity.m;
        String responseType = activity.e() ? "code" : "token";
        boolean useCode = activity.e();
        String requestExtra = activity.k;
        service.k.b(new LoginRequest(service.k, service.b(), service.k.c(), service.e.l, fpci, otp, service.d.clientMetadataId, loginFlag, responseType, useCode, requestExtra));
    }
}
