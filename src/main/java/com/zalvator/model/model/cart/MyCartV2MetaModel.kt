/*
 * Holds one optional message string, which is null unless a value is supplied.
 */
package com.zalvator.model.model.cart

data class MyCartV2MetaModel(
    val message: String? = null,
)
