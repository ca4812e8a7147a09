/*
 * Keeps an intro-finish counter and a show-inter-intro flag in the private "ads" preferences file,
 * apart from the remote_config file that SharePreAds uses.
 */
package com.garravel.gpstracker.phone.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreAdsUtils {

    public static int getCountFinishIntro(Context context) {
        SharedPreferences settings = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        // The count starts at 1 when unset, so the first increase stores 2.
        return settings.getInt("count_show_intro", 1);
    }

    public static void increaseCountFinishIntro(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This reads and then writes without locking, so two overlapping calls can both store the
        // same value.
        editor.putInt("count_show_intro", getCountFinishIntro(context) + 1);
        editor.apply();
    }

    public static boolean isShowInterIntro(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("show_inter_intro", false);
    }

    public static void setShowInterIntro(Context context, boolean show) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit() writes synchronously, unlike the apply() used in the other setters.
        editor.putBoolean("show_inter_intro", show).commit();
    }
}
