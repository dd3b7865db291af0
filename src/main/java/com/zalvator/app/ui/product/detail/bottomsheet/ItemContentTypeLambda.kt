package com.zalvator.app.ui.product.detail.bottomsheet

class ItemContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items carry no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Kept so an out-of-range index still throws, as the key and span lookups do.
        items.get(index)
        return null
    }
}
