/*
 * Summary rows whose Int type is compared with HEADER or BODY, while item holds image entries.
 */
package com.zalvator.model.model.order

data class Summarize(
    val type: Int,
    val name: String? = null,
    val totalPrice: Double? = null,
    val currencySymbol: String? = null,
    val itemCount: Int? = 0,
    val item: List<Item>? = null,
) {

    companion object {
        val HEADER = 0
        val BODY = 1
    }

    /**
     * isMore and more are var, so callers can change them after construction.
     */
    data class Item(
        val imageUrl: String? = null,
        var isMore: Boolean = false,
        var more: Int = 0,
    )
}
