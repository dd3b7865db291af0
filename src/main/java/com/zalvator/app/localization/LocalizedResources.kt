/*
 * Abstracts string lookup and the choice of an app locale code.
 */
package com.zalvator.app.localization

import androidx.annotation.StringRes

interface LocalizedResources {
    fun getString(@StringRes stringRes: Int): String
    fun getCorrespondingSystemLocaleCode(): String
}
