/*
 * Holds localized registration wording: one title and a list of description entries.
 */
package com.zalvator.model.model.auth

import com.zalvator.model.model.common.LocalizeModel

data class RegisterWordingModel(
    val title: LocalizeModel? = null,
    val description: List<LocalizeModel>? = null
)
