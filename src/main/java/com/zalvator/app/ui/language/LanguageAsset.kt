package com.zalvator.app.ui.language

import java.util.Locale

/**
 * Only the language code is compared, so any region of "th" maps to TH and every other language
 * falls back to EN.
 */
val Locale.languageAsset get() = if (language == "th") LanguageAsset.TH else LanguageAsset.EN
