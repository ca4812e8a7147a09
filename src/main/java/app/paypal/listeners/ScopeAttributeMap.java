/*
 * Maps each d_2 scope constant to an a_2 attribute group; many scopes share a group, such as the
 * six profile fields that all map to PROFILE.
 */
package app.paypal.listeners;

import com.paypal.android.sdk.a_2;
import com.paypal.android.sdk.payments.d_2;

import java.util.HashMap;

public final class ScopeAttributeMap extends HashMap
{

    public ScopeAttributeMap()
    {
        // The map is raw, so lookups return Object and callers must cast; for example,
        // get(d_2.oauth_city) returns a_2.ADDRESS.
        put(d_2.openid_connect, a_2.OPENID);
        put(d_2.oauth_fullname, a_2.PROFILE);
        put(d_2.oauth_gender, a_2.PROFILE);
        put(d_2.oauth_date_of_birth, a_2.PROFILE);
        put(d_2.oauth_timezone, a_2.PROFILE);
        put(d_2.oauth_locale, a_2.PROFILE);
        put(d_2.oauth_language, a_2.PROFILE);
        put(d_2.oauth_age_range, a_2.PAYPAL_ATTRIBUTES);
        put(d_2.oauth_account_verified, a_2.PAYPAL_ATTRIBUTES);
        put(d_2.oauth_account_type, a_2.PAYPAL_ATTRIBUTES);
        put(d_2.oauth_account_creation_date, a_2.PAYPAL_ATTRIBUTES);
        put(d_2.oauth_email, a_2.EMAIL);
        put(d_2.oauth_street_address1, a_2.ADDRESS);
        put(d_2.oauth_street_address2, a_2.ADDRESS);
        put(d_2.oauth_city, a_2.ADDRESS);
        put(d_2.oauth_state, a_2.ADDRESS);
        put(d_2.oauth_country, a_2.ADDRESS);
        put(d_2.oauth_zip, a_2.ADDRESS);
        put(d_2.oauth_phone_number, a_2.PHONE);
    }
}
