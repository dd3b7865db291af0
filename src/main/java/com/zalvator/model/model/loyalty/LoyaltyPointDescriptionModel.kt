/*
 * Groups a modal, a tag and an html string, none of which may be null.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyPointDescriptionModel(
    val modal: ModalModel,
    val tag: LoyaltyTagModel,
    val html: String
)
