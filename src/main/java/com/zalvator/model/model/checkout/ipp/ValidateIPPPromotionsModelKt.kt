/*
 * Turns the remote IPP promotion response into ValidateIPPPromotionsModel, passing each nullable
 * field through toDefaultValue. fillUnsupportedTerm then lines up each description's items with
 * the model's term list, so that entry i of every description matches terms[i].
 */
@file:JvmName("ValidateIPPPromotionsModelKt")

package com.zalvator.model.model.checkout.ipp

import com.zalvator.data.data.remote.checkout.ipp.IPPItemResponse
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsResponse
import com.zalvator.extension.toDefaultValue

// Gives every description one item per term, using an empty item where a term is missing.
internal fun ValidateIPPPromotionsModel.fillUnsupportedTerm(): ValidateIPPPromotionsModel {
    val currentValidatePromotion = this
    val filledDescriptions = currentValidatePromotion.ippDescriptions.map { ippDescription ->
        val fillTerms = currentValidatePromotion.terms.map {
            // Items are matched by term value, and the first match is kept if terms repeat. The
            // output order follows terms, not ippLists, and items whose term is absent from terms
            // are dropped. For example, terms [3, 6, 10] with items [6, 3] give [3, 6, placeholder
            // built from a term-0 response].
            ippDescription.ippLists.find { fillIPP ->
                fillIPP.term == it.term
            } ?: IPPItemResponse(term = 0).mapToDomain()
        }
        ippDescription.copy(ippLists = fillTerms)
    }

    // Only ippDescriptions is replaced; the flag, terms and HTML are copied unchanged.
    return currentValidatePromotion.copy(ippDescriptions = filledDescriptions)
}

/**
 * Nested terms and descriptions are mapped element by element. A null list skips the mapping and
 * goes straight to toDefaultValue.
 */
internal fun ValidateIPPPromotionsResponse.mapToDomain(): ValidateIPPPromotionsModel {
    return ValidateIPPPromotionsModel(
        canInstallment = canInstallment.toDefaultValue(),
        terms = terms?.map { it.mapToDomain() }.toDefaultValue(),
        ippDescriptions = ippDescriptions?.map { it.mapToDomain() }.toDefaultValue(),
        ippConditionHtml = ippConditionHtml.toDefaultValue()
    )
}
