package com.zalvator.app.ui.language

import androidx.annotation.DrawableRes
import com.zalvator.app.R
import java.util.Locale

/**
 * Only the language code is compared, so any region of "th" maps to TH and every other language
 * falls back to EN.
 */
val Locale.languageAsset get() = if (language == "th") LanguageAsset.TH else LanguageAsset.EN

/**
 * The app's languages, in the order the picker lists them; title is the language's own name.
 */
enum class LanguageAsset(val title: String, @DrawableRes val icon: Int, val locale: Locale) {
    TH("ไทย", R.drawable.ic_language_th, Locale("th")),
    EN("English", R.drawable.ic_language_en, Locale.ENGLISH)
}
