/*
 * Holds an add-to-cart result as a nullable list of item entries plus metadata.
 */
package com.zalvator.model.model.cart

data class AddCartV2Model(
	val data: List<DataModel?>? = listOf(),
	val meta: MetaModel? = null
)
