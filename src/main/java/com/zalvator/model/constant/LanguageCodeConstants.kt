/*
 * Two-letter language codes for Thai and English.
 */
package com.zalvator.model.constant

const val LANGUAGE_CODE_TH = "th"
const val LANGUAGE_CODE_EN = "en"
