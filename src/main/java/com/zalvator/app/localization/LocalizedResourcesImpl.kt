/*
 * Reads strings from the injected Context's resources and maps the language of the first app
 * locale set through AppCompatDelegate to a supported code, falling back to English.
 */
package com.zalvator.app.localization

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject

class LocalizedResourcesImpl @Inject constructor(
    private val context: Context,
) : LocalizedResources {

    override fun getString(stringRes: Int): String {
        return context.resources.getString(stringRes)
    }

    /**
     * Example: language "th" yields "th"; "fr", or no app locale at all, yields "en".
     */
    override fun getCorrespondingSystemLocaleCode() = when (AppCompatDelegate.getApplicationLocales().get(0)?.language) {
        in SUPPORTED_LOCALES -> SUPPORTED_LOCALES.first()
        else -> defaultLanguage
    }

    private val defaultLanguage get() = LOCALE_EN

    private companion object {
        const val LOCALE_TH = "th"
        const val LOCALE_EN = "en"

        val SUPPORTED_LOCALES = listOf(LOCALE_TH)
    }
}
