/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number for a switch.
 * Each array is sized to its enum's value count, and its slots start at 0. The static block writes
 * case numbers into fixed ordinal slots, so a switch over ordinal() finds a case. For example, a
 * bg_2 constant with ordinal 7 maps to case 3. Any slot not listed stays 0 and matches no case.
 */
package app.paypal.listeners;

import com.paypal.android.sdk.payments.bg_2;

/**
 * Ordinal-to-case lookup tables used by switches over enums.
 */
public final class EnumSwitchMaps {
    /**
     * Only ordinals 0 and 1 are set, to cases 1 and 2; h_2 needs at least two constants or
     * initialisation fails.
     */
    public static final int[] $SwitchMap$com$paypal$android$sdk$h_2 = new int[com.paypal.android.sdk.h_2.values().length];
    public static final int[] $SwitchMap$com$paypal$android$sdk$payments$bg_2;

    static {
        try {
            $SwitchMap$com$paypal$android$sdk$h_2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$h_2[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Built after the h_2 table inside the static block; index 12 is written, so bg_2 must
        // have at least 13 constants.
        $SwitchMap$com$paypal$android$sdk$payments$bg_2 = new int[bg_2.values().length];
        try {
            // The cases are numbered in the order they are written, not in ordinal order: ordinal
            // 2 becomes 1 and ordinal 0 becomes 6.
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[6] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$paypal$android$sdk$payments$bg_2[12] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
