/*
 * Point description with optional modal, tag and HTML text, each defaulting to null.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyPointDescriptionResponse(
    val modal: ModalResponse? = null,
    val tag: TagResponse? = null,
    val html: String? = null
)
