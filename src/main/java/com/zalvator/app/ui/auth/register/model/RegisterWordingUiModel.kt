/*
 * Holds the register title and description lines already resolved to one language for display.
 */
package com.zalvator.app.ui.auth.register.model

data class RegisterWordingUiModel(
    val title: String? = null,
    val description: List<String>? = null
)
