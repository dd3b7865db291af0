/*
 * Carries an optional province name, compared by value and null by default.
 */
package com.zalvator.model.model.address

data class ProvincesModel(
    val provinceName: String? = null,
)
