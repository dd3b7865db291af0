/*
 * Groups the IPP terms, descriptions and condition HTML into one immutable state for the UI.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.checkout.ipp.IPPTermModel

/**
 * Every field has an empty default, so IPPPromotionsUiState() is a valid blank state before any
 * data arrives.
 */
data class IPPPromotionsUiState(
    val ippTerms: List<IPPTermModel> = emptyList<IPPTermModel>(),
    val ippDescriptions: List<IPPDescriptionModel> = emptyList<IPPDescriptionModel>(),
    val ippConditionHtml: String = ""
)
