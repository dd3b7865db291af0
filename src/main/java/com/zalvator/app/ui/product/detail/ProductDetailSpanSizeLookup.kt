package com.zalvator.app.ui.product.detail

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.R

/**
 * Span size lookup for the product detail concat adapter.
 * Returns 6 spans for product listing and ad items (half-width in the grid),
 * and 12 spans for all other view types (full-width).
 */
private class ProductDetailSpanSizeLookup(
	private val fragment: ProductDetailFragment,
) : GridLayoutManager.SpanSizeLookup() {

	override fun getSpanSize(position: Int): Int {
		return when (fragment.concatAdapter.getItemViewType(position)) {
			// Listing and ad items take 6 spans and all other items 12. With a 12-span grid that
			// gives two listings per row.
			R.layout.view_product_listing, R.layout.view_product_listing_ad -> 6
			else -> 12
		}
	}
}
