package com.garravel.gpstracker.phone.activtity.language_update

import app.tracking.StartLanguageAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingActivity
import layoutbinding.ListWithHeaderBinding
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.billing.ClickDispatcher
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.SharePreAds
import helper.LanguageListHelper
import listener.LanguageSelectListener
import model.Language
import consent.ConsentHelper
import utils.ActivityUtils

class LanguageUpdateActivity : BindingActivity<ListWithHeaderBinding>() {

    private var languageList: RecyclerView? = null
    private var doneButton: ImageView? = null
    var selectedLanguage: String? = null
    private var adsContainer: FrameLayout? = null
    private var languages: MutableList<Language> = ArrayList()

    override fun getBinding(): ListWithHeaderBinding {
        val inflate = layoutInflater.inflate(R.layout.activity_language_update, null, false)
        var i = R.id.btn_done
        // Each required view is looked up in turn, and i always holds the ID being checked, so the
        // exception below names the first view that is missing.
        val btnDone = ActivityUtils.findChildViewById(inflate, R.id.btn_done) as ImageView?
        if (btnDone != null) {
            i = R.id.fr_ads
            val frAds = ActivityUtils.findChildViewById(inflate, R.id.fr_ads) as FrameLayout?
            if (frAds != null) {
                i = R.id.gl_SoundSetting1
                val guideline = ActivityUtils.findChildViewById(inflate, R.id.gl_SoundSetting1) as Guideline?
                if (guideline != null) {
                    i = R.id.recyclerView
                    val recyclerView = ActivityUtils.findChildViewById(inflate, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        i = R.id.rl_banner
                        val rlBanner = ActivityUtils.findChildViewById(inflate, R.id.rl_banner) as LinearLayout?
                        if (rlBanner != null) {
                            i = R.id.rl_native
                            val rlNative = ActivityUtils.findChildViewById(inflate, R.id.rl_native) as LinearLayout?
                            if (rlNative != null) {
                                return ListWithHeaderBinding(inflate as ConstraintLayout, btnDone, frAds, guideline, recyclerView, rlBanner, rlNative)
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the six views is absent. A layout without any of them fails
        // here rather than later in initView.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    override fun getData() {
    }

    override fun initView() {
        languageList = findViewById(R.id.recyclerView)
        doneButton = findViewById(R.id.btn_done)

        // The stored value is used as a language code. It is compared against the codes below and
        // picked as the current selection. The `!!` further down requires it to be non-null.
        selectedLanguage = ConsentHelper.getLocale(this)

        languages = ArrayList()
        languages.add(Language("Hindi", "hi"))
        LanguageListHelper.addLanguage("Chinese", "zh", languages)
        LanguageListHelper.addLanguage("French", "fr", languages)
        LanguageListHelper.addLanguage("German", "de", languages)
        LanguageListHelper.addLanguage("Spanish", "es", languages)
        LanguageListHelper.addLanguage("English", "en", languages)
        LanguageListHelper.addLanguage("Portuguese", "pt", languages)
        // "in" matches the language code that Java's Locale has long used for Indonesian, and it
        // must match the entry in languageExist below.
        languages.add(Language("Indonesian", "in"))


        adsContainer = findViewById(R.id.fr_ads)

        // Without consent, the whole header is hidden and no native ad is requested.
        if (!AdsConsentManager.getConsentResult(this)) {
            binding.header.visibility = View.GONE
        } else {
            if (SharePreAds.getBooleanFalse(this, "native_lang")) {
                val nativeBuilder = NativeBuilder(this, findViewById<FrameLayout>(R.id.fr_ads),
                        R.layout.ads_shimmer_language,
                        R.layout.ads_native_language)

                nativeBuilder.setCallback(NativeCallback())
                nativeBuilder.setListIdAd(AdmobApi.getInstance().getListIDNativeLanguage())
                NativeManager(this, this, nativeBuilder)
            } else {
                if (findViewById<View>(R.id.rl_native) != null) {
                    findViewById<View>(R.id.rl_native)?.visibility = View.GONE
                }
            }

        }

        if (SharePreAds.getBooleanTrue(this, "collapse_lang")) {
            // The ad ID list is looked up by the name "collapse_language", not by the flag key
            // "collapse_lang".
            Admob.getInstance().loadCollapsibleBannerFloor(this, AdmobApi.getInstance().getListIDByName("collapse_language"), "bottom")
        } else {
            if (findViewById<View>(R.id.rl_banner) != null)
                findViewById<View>(R.id.rl_banner)?.visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(this)
        val languageListAdapter = StartLanguageAdapter(languages,
                object : LanguageSelectListener {
                    override fun onLanguageSelected(lang: String) {
                        selectedLanguage = lang
                        doneButton?.alpha = 1f
                    }
                }, this)

        // In-list native ads need both the flag and consent. Otherwise the adapter keeps its own
        // ID list.
        if (SharePreAds.getBooleanTrue(this, "native_item_language")) {
            if (AdsConsentManager.getConsentResult(this)) {
                val listIDByName =
                        AdmobApi.getInstance().getListIDByName("native_item_language")
                languageListAdapter.adUnitIds.clear()
                languageListAdapter.adUnitIds.addAll(listIDByName)
            }
        }

        // The done button looks disabled at 0.2 until a language is known. Picking an item in the
        // list raises it to 1.
        if (selectedLanguage!!.length > 0) {
            doneButton?.alpha = 1f
        } else {
            doneButton?.alpha = 0.2f
        }

        var isKnownLanguage = false
        // This array must list the same codes as the languages built above. A stored code outside
        // it leaves nothing preselected.
        val languageExist = arrayOf("en", "hi", "zh", "es", "fr", "pt", "in", "de")


        for (s in languageExist) {
            if (s == selectedLanguage) {
                isKnownLanguage = true // Found a match
                break
            }
        }

        //determine if exist then select that language in recycler view
        if (isKnownLanguage) {
            // Selection is set before the adapter is attached, so the first layout pass already
            // shows it.
            languageListAdapter.selectLanguage(selectedLanguage)
        }
        languageList?.layoutManager = linearLayoutManager
        languageList?.adapter = languageListAdapter

        doneButton?.setOnClickListener(ClickDispatcher(this))
        ActivityUtils.logEvent(this, "language_fo_open")
    }

    override fun onBackPressed() {
        // Closes every activity in the task instead of returning to the previous screen.
        finishAffinity()
    }

    companion object {
        const val defaultIndex = 0
    }
}
