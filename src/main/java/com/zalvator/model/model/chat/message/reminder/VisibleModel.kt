/*
 * Flags whether a reminder is shown to the buyer and to the installer, each defaulting to null.
 */
package com.zalvator.model.model.chat.message.reminder

data class VisibleModel(
    val buyer: Boolean? = null,
    val installer: Boolean? = null
)
