/*
 * Abstract activity base that on creation applies the locale, transparent status bar, progress
 * dialog and immersive flags, takes the subclass binding and data, then shows the content and
 * calls initView when online or a no-internet layout otherwise. Between onResume and onStop a
 * ConnectivityReceiver listens for connectivity broadcasts and, once a network appears while
 * content is not yet loaded, attaches the binding, calls initView and unregisters itself. It also
 * registers a multiple-permission launcher at construction and offers location, running-service
 * and banner-ad checks.
 */
package app.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.garravel.gpstracker.phone.R;
import com.garravel.gpstracker.phone.activtity.SplashActivity;
import com.garravel.gpstracker.phone.ads.AdsHelper;
import com.garravel.gpstracker.phone.ads.SharePreAds;

import app.ui.handlers.CallbackAdapter;
import listeners.PermissionListener;
import consent.ConsentHelper;

public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    /**
     * Set only after the binding root is attached, in onCreate or by the receiver; it keeps
     * initView from running a second time.
     */
    public boolean contentLoaded = false;
    public ProgressDialog progressDialog;
    public ConnectivityReceiver connectivityReceiver;
    public PermissionListener adController;
    public static final int DEFAULT_FLAGS = 0;
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public ActivityResultLauncher<String[]> permissionLauncher;

    public BindingActivity() {
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches STARTED; results go to CallbackAdapter.
        this.permissionLauncher = registerForActivityResult( new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new CallbackAdapter(this) );
    }

    public boolean isLocationEnabled() {
        // A missing location_mode setting is logged and treated as off.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try { locationMode = Settings.Secure.getInt( this.getContentResolver(), "location_mode" ); }
        catch ( Settings.SettingNotFoundException ex ) { ex.printStackTrace(); }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public void disableAppResume() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(this.getClass());
    }

    public void fullScreenImmersive( View v ) { v.setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ); }

    // Returns false when a service of the given class is currently running.
    public boolean isSysImmersion( Class<?> targetClass ) {
        // On recent Android releases this list holds only the caller's own services.
        for ( ActivityManager.RunningServiceInfo info : ( (ActivityManager) getSystemService( Context.ACTIVITY_SERVICE ) )
                .getRunningServices( Integer.MAX_VALUE ) ) {
            if ( targetClass.getName().equals( info.service.getClassName() ) ) {
                return false;
            }
        }
        return true;
    }

    public void refreshBannerAd() {
        // Without a positive consent result nothing happens: the banner is neither loaded nor
        // hidden.
        if ( AdsConsentManager.getConsentResult(this ) ) {
            if ( SharePreAds.getBooleanTrue(this, "banner_all") ) {
                AdmobApi.getInstance().loadBanner(this);
            } else { Admob.getInstance().hideBanner(this); }
        }
    }

    public boolean isNetworkAvailable() {
        Object conn = getSystemService( "connectivity" );
        NetworkInfo networkInfo = ( (ConnectivityManager) conn ).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onBackPressed() {
        System.gc();
        if ( this.isNetworkAvailable() ) {
            this.finish();
        } else { this.finishAffinity(); }
    }

    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentHelper.applyLocale(this);
        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        }
        this.setDialogProgress();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        this.binding = this.getBinding();
        this.getData();
        // Offline, contentLoaded stays false, which lets ConnectivityReceiver attach the content
        // once a network appears.
        if (this.isNetworkAvailable()) {
            this.setContentView(this.binding.getRoot());
            this.initView();
            this.contentLoaded = true;
        } else {
            this.setContentView(R.layout.layout_no_internet);
            this.findViewById(R.id.tvConnectInternet).setOnClickListener(v -> {
                // App-open resume is turned off for this class before the system settings screen
                // opens.
                this.disableAppResume();
                this.startActivity(new Intent("android.settings.SETTINGS"));
            });
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    public void onResume() {
        super.onResume();
        if (SharePreAds.getBooleanTrue(this, "appopen_resume") && !this.getClass().getName().equals(SplashActivity.class.getName())) {
            AdsHelper.enableResume( this);
        } else {
            AdsHelper.disableResume(this);
        }
        try {
            // Registers only when no receiver is held, so repeated resumes add no duplicates; any
            // exception is swallowed.
            if (this.connectivityReceiver == null) {
                this.connectivityReceiver = new ConnectivityReceiver();

                this.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }
        } catch (Exception ignored) { }
    }

    public void onStop() {
        super.onStop();
        // The receiver may already have unregistered itself in onReceive; the exception a second
        // unregisterReceiver then throws is swallowed.
        if (this.connectivityReceiver != null) {
            try {
                this.unregisterReceiver(this.connectivityReceiver);
                this.connectivityReceiver = null;
            } catch (Exception ignored) { }
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = this.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                fullScreenImmersive(decorView);
            }
        }
    }

    public void setDialogProgress() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Progress...");
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Subclass hooks called from onCreate in the order getBinding, getData, then initView only
     * when online; initView may instead come later from the receiver.
     */
    public abstract VB getBinding();

    public abstract void initView();

    public abstract void getData();

    public class ConnectivityReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (BindingActivity.this.isNetworkAvailable()) {
                // contentLoaded is set before initView and the receiver then unregisters itself,
                // so the content is attached at most once even if more broadcasts arrive.
                if (!BindingActivity.this.contentLoaded) {
                    BindingActivity.this.setContentView(BindingActivity.this.binding.getRoot());
                    BindingActivity.this.contentLoaded = true;
                    BindingActivity.this.initView();
                    BindingActivity.this.unregisterReceiver(this);
                }
            }
        }
    }
}
