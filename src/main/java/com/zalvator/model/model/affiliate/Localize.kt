/*
 * Keeps th and en text private and exposes them only through getDisplay.
 */
package com.zalvator.model.model.affiliate

data class Localize(
        private val th: String? = null,
        private val en: String? = null,
        val display: String? = null,
) {
    /**
     * Only an exact "th" picks th; any other code, even "TH", gets en.
     */
    fun getDisplay(language: String): String? {
        return when (language) {
            "th" -> {
                th
            }

            else -> en
        }
    }
}
