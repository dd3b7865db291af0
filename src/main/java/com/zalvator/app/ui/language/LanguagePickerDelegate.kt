/*
 * Sets up the language-picker view: initView stores the change callback, attaches the click action
 * to the layout, and shows the current language's name and icon. The current language comes from
 * the first application locale, or from getLocale when no application locale is set. getLocale
 * falls back to the device's default locale.
 */
package com.zalvator.app.ui.language

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import app.listener.LanguagePickerClickAction
import com.zalvator.app.databinding.ViewLanguagePickerBinding
import com.zalvator.extension.toDefaultValue
import java.util.Locale

class LanguagePickerDelegate(
    val activity: Activity,
    val binding: ViewLanguagePickerBinding
) {

    /**
     * Null until initView assigns it.
     */
    var onLanguageChanged: ((LanguageAsset) -> Unit)? = null

    fun initView(onLanguageChanged: (LanguageAsset) -> Unit) {
        this.onLanguageChanged = onLanguageChanged
        binding.layoutLanguage.setOnClickListener(LanguagePickerClickAction(this, 0))

        // Any language other than "th" maps to EN, so a "fr" application locale shows English.
        val languageAsset = AppCompatDelegate.getApplicationLocales().get(0)?.languageAsset ?: getLocale()

        with(binding.includeItemLanguage) {
            tvTitle.text = languageAsset.title
            ivLanguage.setImageResource(languageAsset.icon)
        }
    }
}

// Falls back to the device locale when no application locale has been set
fun getLocale(): LanguageAsset {
    val language = AppCompatDelegate.getApplicationLocales().get(0)?.language
    return if (language?.isNotEmpty().toDefaultValue()) {
        if (language == "th") LanguageAsset.TH else LanguageAsset.EN
    } else {
        val defaultLang = Locale.getDefault().language
        // The match ignores case, so any default language code that contains "th" selects TH.
        if (defaultLang.contains("th", true)) LanguageAsset.TH else LanguageAsset.EN
    }
}
