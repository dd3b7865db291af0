/*
 * Pairs a reminder action's type with optional data holding an object id.
 */
package com.zalvator.model.model.chat.message.reminder

data class ActionsModel(
    val type: String? = null,
    val data: ActionsDaraModel? = null
)
