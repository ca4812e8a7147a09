/*
 * Abstract activity base that on creation applies the locale through ConsentHelper, makes the
 * status bar transparent, prepares a non-cancelable progress dialog and requests immersive mode,
 * then takes the subclass binding and data. When a network is connected it shows the binding root
 * and calls initView; otherwise it shows a no-internet layout whose button opens system settings
 * after turning off app-open resume for this class. onResume switches that resume behaviour on or
 * off from a stored preference, never enabling it for SplashActivity.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.welvora.ads.util.AppOpenManager;
import com.garravel.gpstracker.phone.R;
import com.garravel.gpstracker.phone.activtity.SplashActivity;
import com.garravel.gpstracker.phone.ads.AdsHelper;
import com.garravel.gpstracker.phone.ads.SharePreAds;

import java.security.SecureRandom;
import java.util.Random;

import consent.ConsentHelper;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public Context context;
    public ProgressDialog progressDialog;

    public void fullScreenImmersive(Window window) { if (window != null) { this.fullScreenImmersive(window.getDecorView()); }}

    public boolean isNetworkAvailable() {
        ConnectivityManager conn = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo info = conn.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onBackPressed() {
        System.gc();
        // Online, only this activity finishes; offline, finishAffinity also closes the activities
        // beneath it in the task that share its affinity.
        if (this.isNetworkAvailable()) { this.finish(); }
        else { this.finishAffinity(); }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConsentHelper.applyLocale(this);
        this.setStatusBar();
        this.setDialogProgress();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // getBinding runs before getData, and context is assigned only afterwards, so getData sees
        // a null context on first creation.
        this.binding = this.getBinding();
        this.getData();
        this.context = this;
        // initView runs only when online; the offline path leaves the binding unattached and never
        // calls initView here.
        if (this.isNetworkAvailable()) {
            this.setContentView(this.binding.getRoot());
            this.initView();
        } else {
            this.setContentView(R.layout.layout_no_internet);
            this.findViewById(R.id.tvConnectInternet).setOnClickListener(view -> openSettings(this, view));
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps it from leaking the destroyed activity's window.
        if (this.progressDialog != null && this.progressDialog.isShowing()) { this.progressDialog.dismiss(); }
    }

    public void onResume() {
        super.onResume();
        // Class names are compared exactly, so only SplashActivity itself, not a subclass, is
        // excluded.
        if (SharePreAds.getBooleanTrue(this, "appopen_resume") && !this.getClass().getName().equals(SplashActivity.class.getName())) {
            AdsHelper.enableResume(this);
        } else { AdsHelper.disableResume(this); }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are reapplied every time the window regains focus.
        if (hasFocus) {
            this.fullScreenImmersive(this.getWindow());
        }
    }

    /**
     * Three characters from a 36-symbol alphabet, giving 36^3 = 46,656 possible codes.
     */
    public String randomPinCode() {
        Random random = new SecureRandom();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 3; ++i) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /**
     * Each of the 15 characters first picks a class with Math.random() * 3, truncated to 0, 1 or
     * 2, then a character in it: 0 gives 'A' to 'Z' as 65 plus [0, 26), 1 gives 'a' to 'z', 2
     * gives '0' to '9', so the initial space is always overwritten.
     */
    public String randomUId() {
        String uid = "";

        for (int i = 0; i < 15; i++) {
            char c = ' ';
            int charClass = (int) (Math.random() * 3.0);
            switch (charClass) {
                case 0:
                    c = (char) ((int) (65.0 + Math.random() * 26.0));
                    break;
                case 1:
                    c = (char) ((int) (97.0 + Math.random() * 26.0));
                    break;
                case 2:
                    c = (char) ((int) (48.0 + Math.random() * 10.0));
            }

            uid = uid + c;
        }
        return uid;
    }

    public void setDialogProgress() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Progress...");
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    public void setStatusBar() {
        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        }
    }

    public void fullScreenImmersive(View v) {
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Static entry used by the no-internet button, which passes this activity and the clicked
     * view.
     */
    public static void openSettings(BaseActivity activity, View v) { activity.disableResumeAndOpenSettings( v ); }

    private void disableResumeAndOpenSettings(View v) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(this.getClass());
        this.startActivity(new Intent("android.settings.SETTINGS"));
    }

    /**
     * Subclass hooks called from onCreate in the order getBinding, getData, then initView only
     * when online.
     */
    public abstract VB getBinding();

    public abstract void initView();

    public abstract void getData();
}
