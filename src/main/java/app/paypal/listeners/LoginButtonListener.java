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

	/**
	 * The values are: 0 login, 1 forgot password, 2 toggle mode, 3 sign-up, 4 resend SMS, and any
	 * other value submits the OTP.
	 */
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
    	LoginActivity loginPc = activity;
        ep fpci = loginPc.a(loginPc.c);
        bg_2 state;
        // j is replaced with an ep built from fpci.e in PIN mode and from fpci.c otherwise. The
        // state moves to in-progress before the request is queued.
        if(loginPc.c == bg_2.PIN)
        {
            loginPc.j = new ep(fpci.e, null);
            state = bg_2.PIN_LOGIN_IN_PROGRESS;
        } else
        {
            loginPc.j = new ep(fpci.c, null);
            state = bg_2.EMAIL_LOGIN_IN_PROGRESS;
        }
        loginPc.d(state);
        PayPalService service = loginPc.s;
        boolean loginFlag = loginPc.m;
        // e() picks the "code" or "token" response type, and the same flag is passed again as
        // useCode.
        String responseType = loginPc.e() ? "code" : "token";
        boolean useCode = loginPc.e();
        String requestExtra = loginPc.k;
        service.k.b(new LoginRequest(service.k, service.b(), service.k.c(), service.e.l, fpci, loginFlag, responseType, useCode, requestExtra));
    }
    
    private void onClickForgotPasswordLink() {
    	LoginActivity loginPc = activity;
    	int initValue = LoginActivity.u;
        String s2 = LocaleProvider.getInstance().getCurrentLocale().c;
        String s3;
        // An empty or "US" country uses the generic recovery page. Otherwise "DE" gives the path
        // "/de/" plus the locale code from getLocaleCode("DE").
        if(TextUtils.isEmpty(s2) || s2.equalsIgnoreCase("US"))
        {
            s3 = "https://www.paypal.com/webapps/accountrecovery/passwordrecovery";
        } else
        {
            s3 = String.format("https://www.paypal.com/%s/cgi-bin/webscr?cmd=_account-recovery&from=%s&locale.x=%s", new Object[] {
                s2.toLowerCase(), "PayPalMPL", ErrorMessages.getLocaleCode(s2)
            });
        }
        loginPc.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s3)));
        loginPc.s.e(com.paypal.android.sdk.l_2.LoginForgotPassword, loginPc.m);
    }
    
    private void onClickToggleLoginMode() {
    	LoginActivity loginPc = activity;
    	int initValue = LoginActivity.u;
        bg_2 email = bg_2.EMAIL;
        loginPc.h();
        // Only PIN switches to EMAIL. EMAIL or any other mode switches to PIN, and q.a gets true
        // only when the new mode is EMAIL.
        if(loginPc.c == bg_2.PIN)
        {
            loginPc.d(email);
        } else
        {
            loginPc.d(bg_2.PIN);
        }
        loginPc.g();
        loginPc.q.a(loginPc.c == email);
    }
    
    private void onClickSignupLink() {
    	LoginActivity loginPc = activity;
    	int initValue = LoginActivity.u;
        String s2 = LocaleProvider.getInstance().getCurrentLocale().c;
        // Unlike forgot-password there is no empty check, so an empty country gives an empty
        // country.x.
        String s3 = String.format("https://www.paypal.com/signup/account?country.x=%s&locale.x=%s", new Object[] {
            s2, ErrorMessages.getLocaleCode(s2)
        });
        loginPc.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s3)));
        loginPc.s.e(com.paypal.android.sdk.l_2.SignUp, loginPc.m);
    }
    
    private void onClickResendSmsButton() {
    	LoginActivity loginPc = activity;
        bg_2 s2;
        // Only TWO_FA_ENTER_OTP counts as a resend. Any other state is treated as sending the
        // first SMS.
        if(loginPc.c == bg_2.TWO_FA_ENTER_OTP)
        {
            s2 = bg_2.TWO_FA_SEND_ANOTHER_SMS_IN_PROGRESS;
        } else
        {
            s2 = bg_2.TWO_FA_SEND_FIRST_SMS_IN_PROGRESS;
        }
        loginPc.d(s2);
        // The OTP field is cleared so a code from the earlier SMS is not left behind.
        loginPc.q.o.setText("");
        PayPalService s1 = loginPc.s;
        int i = loginPc.p;
        // p, set when a phone is picked, indexes the keys of twoFactorInfo.c in the map's
        // iteration order. It must be below the key count.
        s1.k.b(new PasswordRequest(s1.k, s1.b(), s1.k.c(), s1.e.l, s1.d.clientMetadataId,
                (String) new ArrayList<>(((Map) s1.d.twoFactorInfo.c).keySet()).get(i)));
    }
    
    private void onClickLoginOtp() {
    	LoginActivity loginPc = activity;
    	int initValue = LoginActivity.u;
        loginPc.d(bg_2.TWO_FA_LOGIN_OTP_IN_PROGRESS);
        PayPalService s1 = loginPc.s;
        ep fpci = loginPc.a(loginPc.c);
        // The OTP is read from the same field that resend clears.
        String s2 = loginPc.q.o.getText().toString();
        boolean loginFlag = loginPc.m;
        String responseType = loginPc.e() ? "code" : "token";
        boolean useCode = loginPc.e();
        String requestExtra = loginPc.k;
        s1.k.b(new LoginRequest(s1.k, s1.b(), s1.k.c(), s1.e.l, fpci, s2, s1.d.clientMetadataId, loginFlag, responseType, useCode, requestExtra));
    }
}
