/*
 * Runs a three-page onboarding pager with a row of dot indicators, an optional native ad and
 * Firebase view events, then hands off to either the home screen or the permission screen.
 * getBinding inflates the layout and resolves each required child by id. initView then draws the
 * first dots and wires the ad, the adapter, the two label click handlers and pageListener.
 * pageListener redraws the dots and toggles the labels as pages change. navigateNext reads the
 * "inMain" flag from the "data" preferences to pick the next activity and then finishes this one,
 * while back press goes through an interstitial helper and closes the task.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.AdsHelper
import com.garravel.gpstracker.phone.ads.SharePreAds
import app.ui.BindingActivity
import app.ui.handlers.IntroClickListener
import layoutbinding.PagerScreenBinding
import utils.ActivityUtils

class IntroActivity : BindingActivity<PagerScreenBinding>() {
    override fun getBinding(): PagerScreenBinding {
        // Inflated with no parent, and the root is later cast to ConstraintLayout, so a different
        // root type in activity_intro throws ClassCastException when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.fr_ads
        // id is moved forward just before each lookup, so when one returns null the nesting falls
        // through with id still naming that view. For example, if fr_ads and gl_3 are found but
        // linearDots is not, the exception names linearDots.
        val frAds = ActivityUtils.findChildViewById(view, R.id.fr_ads) as FrameLayout?
        if (frAds != null) {
            id = R.id.gl_3
            val guideline = ActivityUtils.findChildViewById(view, R.id.gl_3) as Guideline?
            if (guideline != null) {
                id = R.id.linearDots
                val linearDots = ActivityUtils.findChildViewById(view, R.id.linearDots) as LinearLayout?
                if (linearDots != null) {
                    id = R.id.txtGetStarted
                    val txtGetStarted = ActivityUtils.findChildViewById(view, R.id.txtGetStarted) as TextView?
                    if (txtGetStarted != null) {
                        id = R.id.txtNext
                        val txtNext = ActivityUtils.findChildViewById(view, R.id.txtNext) as TextView?
                        if (txtNext != null) {
                            id = R.id.view_pager
                            val viewPager = ActivityUtils.findChildViewById(view, R.id.view_pager) as ViewPager?
                            if (viewPager != null) {
                                // The views are passed by position and must match the
                                // PagerScreenBinding constructor order.
                                return PagerScreenBinding(
                                    view as ConstraintLayout,
                                    frAds,
                                    guideline,
                                    linearDots,
                                    txtGetStarted,
                                    txtNext,
                                    viewPager
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets a white window background and a white status bar. It also asks for dark status bar
     * icons so they stay visible on white.
     */
    override fun getData() {
        if (window != null) {
            val backgroundColor = "#FFFFFF"
            val colorDrawable = ColorDrawable(Color.parseColor(backgroundColor))

            // Without this flag statusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.white)
            window.setBackgroundDrawable(colorDrawable)

            // This is an assignment, not an or, so it replaces any other system UI flags set
            // earlier.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    /**
     * Replaced with a new array on every updateDots call. The old ImageViews are dropped along
     * with the container's children.
     */
    lateinit var dots: Array<ImageView?>

    /**
     * Clears bottomBar and adds three new ImageViews, giving only the one at position the selected
     * drawable. For position 1 the row reads not-selected, selected, not-selected. The count of 3
     * is fixed here, apart from the adapter's layout count, so a position outside 0..2 leaves
     * every dot unselected.
     */
    fun updateDots(position: Int) {
        binding.bottomBar.removeAllViews()
        dots = arrayOfNulls(3)

        for (i in dots.indices) {
            dots[i] = ImageView(this)
            if (i == position) {
                dots[i]!!.setImageResource(R.drawable.ic_dot_selected)
            } else {
                dots[i]!!.setImageResource(R.drawable.ic_dot_not_select)
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp, so the spacing changes with screen density.
            layoutParams.setMargins(8, 0, 8, 0)
            binding.bottomBar.addView(dots[i], layoutParams)
        }
    }

    /**
     * Builds each page by inflating layoutIds[position] into the pager. The inflated root is
     * itself the page key, which is why isViewFromObject compares with == and destroyItem casts
     * the key back to View.
     */
    class IntroPagerAdapter(
        val context: Context,
        val layoutIds: IntArray
    ) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return layoutIds.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            // attachToRoot is false so the view can be added explicitly on the next line and then
            // returned as the key.
            val layout = inflater.inflate(layoutIds[position], container, false)
            container.addView(layout)
            val tvStep = layout.findViewById<TextView>(R.id.tvStep)
            // Every slide layout must contain tvStep, or the !! throws. The label is 1-based, so
            // page 0 is shown as step 1 through the step_intro format string.
            tvStep!!.text = context.getString(R.string.step_intro, position+1)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }

    override fun initView() {
        updateDots(0)
        // Ad work happens only with consent. The native ad also needs the native_intro flag, while
        // the interstitials are preloaded whether or not that flag is set. Without consent,
        // binding.container is hidden instead.
        if (AdsConsentManager.getConsentResult(this)) {
            if (SharePreAds.getBooleanTrue(
                    this,
                    "native_intro"
                )
            ) {
                val nativeBuilder = NativeBuilder(
                    this,
                    findViewById(R.id.fr_ads),
                    R.layout.ads_shimmer_intro,
                    R.layout.ads_native_intro
                )
                nativeBuilder.setListIdAd(AdmobApi.getInstance().listIDNativeIntro)
                // The instance is not stored; only the constructor call is used here.
                NativeManager(this,this,nativeBuilder)
            }

            AdmobApi.getInstance().loadInterAll(this)
        } else {
            binding.container.visibility = View.GONE
        }

        // The order of these three layouts fixes the page positions 0 to 2 that onPageSelected and
        // updateDots rely on.
        val introPagerAdapter =
            IntroPagerAdapter(
                this,
                intArrayOf(
                    R.layout.welcome_slide1,
                    R.layout.welcome_slide2,
                    R.layout.welcome_slide3
                )
            )

        binding.pager.adapter = introPagerAdapter
        // Both labels share IntroClickListener and are told apart only by the 0 and 1 passed here.
        binding.leftLabel.setOnClickListener(IntroClickListener(this, 0))
        binding.rightLabel.setOnClickListener(IntroClickListener(this, 1))
        binding.pager.addOnPageChangeListener(pageListener)
        // ViewPager does not call onPageSelected for the starting page, so page 0's view event is
        // logged here. Swiping back to page 0 later logs it again through the listener.
        ActivityUtils.logEvent(this, "onboarding1_view")
    }

    /**
     * As a property it is set at construction, so it already exists when initView registers it.
     */
    val pageListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateDots(position)
                // Companion.index is 0, so the branches cover pages 0, 1 and 2. Any other position
                // logs nothing.
                when (position) {
                    Companion.index -> ActivityUtils.logEvent(this@IntroActivity, "onboarding1_view")
                    1 -> ActivityUtils.logEvent(this@IntroActivity, "onboarding2_view")
                    2 -> ActivityUtils.logEvent(this@IntroActivity, "onboarding3_view")
                }

                // The last page swaps "next" for "get started"
                if (position < 2) {
                    binding.rightLabel.visibility = View.VISIBLE
                    binding.leftLabel.visibility = View.GONE
                } else {
                    binding.rightLabel.visibility = View.GONE
                    binding.leftLabel.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    companion object {
        const val index = 0
    }

    /**
     * A true inMain flag leads to HomeActivity, after logging intro3_start with an empty bundle. A
     * false or missing flag leads to PermissionActivity. finish() runs in both cases, so back does
     * not return to the intro.
     */
    fun navigateNext() {
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        if (sharedPreferences.getBoolean("inMain", false)) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            firebaseAnalytics.logEvent("intro3_start", bundle)
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, PermissionActivity::class.java))
        }
        finish()
    }

    /**
     * Both callbacks end in finishAffinity, which closes this activity and those below it in the
     * same task. onNextAction also starts loading the next back interstitial through HomeActivity.
     */
    override fun onBackPressed() {
        AdsHelper.showInterBack(this, object : InterCallback() {
            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                finishAffinity()
            }

            override fun onNextAction() {
                super.onNextAction()
                finishAffinity()
                HomeActivity.loadInterBackAd(this@IntroActivity)
            }
        }, ActivityUtils.interstitialAd)
    }
}
