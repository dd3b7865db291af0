/*
 * Turns an index into a key by passing it and items[index] to itemContent.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

class ItemKeyLambda(
    private val itemContent: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return itemContent(index, items[index])
    }
}
