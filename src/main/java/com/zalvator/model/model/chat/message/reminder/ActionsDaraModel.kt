/*
 * Carries the optional object id that a reminder action's data points to.
 */
package com.zalvator.model.model.chat.message.reminder

data class ActionsDaraModel(
    val objectId: String? = null
)
