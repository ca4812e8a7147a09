/*
 * Shows eight fixed languages and keeps the pending choice in languageCode. initView seeds that
 * choice from the stored locale, a row tap overwrites it, and markSelected copies it onto each
 * Language's selected flag before redrawing the list. Only Done passes the choice to
 * ConsentHelper, which stores and applies it.
 */
package com.garravel.gpstracker.phone.activtity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.LanguageAdapter
import app.ui.BindingActivity
import com.garravel.gpstracker.phone.R
import com.garravel.gpstracker.phone.ads.SharePreAds
import com.welvora.ads.util.AdsConsentManager
import consent.ConsentHelper
import helper.LanguageListHelper
import layoutbinding.SimpleListBinding
import listener.LanguageSelectListener
import model.Language

/**
 * Language picker opened from Home's settings: a row marks its language, Done stores and applies
 * it as the first-run screen does and goes back to Home, which finished when this opened.
 */
class LanguageActivity : BindingActivity<SimpleListBinding>() {
    /**
     * Pending code; it stays empty while nothing is stored or tapped, and then Done does nothing.
     */
    var languageCode: String = ""
    private val languages: MutableList<Language> = ArrayList()

    override fun getBinding(): SimpleListBinding = SimpleListBinding.inflate(layoutInflater)

    override fun getData() {
    }

    override fun initView() {
        // The banner loads only when the remote "banner_all" switch and the consent result both
        // allow it; otherwise its container is removed from the layout so it takes no space.
        if (SharePreAds.getBooleanTrue(this, "banner_all") && AdsConsentManager.getConsentResult(this)) {
            refreshBannerAd()
        } else {
            binding.content.visibility = View.GONE
        }
        languageCode = ConsentHelper.getLocale(this)
        // List order here is the row order on screen, and each name is paired with the code that
        // gets stored when it is picked.
        for ((name, code) in listOf("Hindi" to "hi", "Chinese" to "zh", "French" to "fr", "German" to "de",
                "Spanish" to "es", "English" to "en", "Portuguese" to "pt", "Indonesian" to "in")) {
            LanguageListHelper.addLanguage(name, code, languages)
        }
        // A tap only changes the pending code and the marks; nothing is persisted until Done.
        val adapter = LanguageAdapter(languages, object : LanguageSelectListener {
            override fun onLanguageSelected(lang: String) {
                languageCode = lang
                markSelected()
            }
        }, this)
        // Runs before the list gets its adapter, so the refresh inside finds no adapter and only
        // the flags are set here; the adapter then draws them.
        markSelected()
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.btn_done)!!.setOnClickListener {
            // setLocale stores and applies the code on the base context, then the back path
            // reopens Home so its views inflate with the new language.
            if (languageCode.isNotEmpty()) {
                ConsentHelper.setLocale(baseContext, languageCode)
                onBackPressed()
            }
        }
    }

    /**
     * One row is marked when the code matches a listed language, and none when it doesn't. Every
     * row is redrawn because both the old and the new mark change.
     */
    private fun markSelected() {
        for (language in languages) language.selected = language.code == languageCode
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Back always starts Home and finishes this screen rather than returning to whatever was
     * below.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
