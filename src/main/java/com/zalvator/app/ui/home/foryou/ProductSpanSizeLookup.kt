/*
 * Sizes grid cells by view type from the fragment's concat adapter: product listings and listing
 * ads take one span, every other row takes two.
 */
package com.zalvator.app.ui.home.foryou

import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.R

class ProductSpanSizeLookup(private val fragment: ForYouFragmentV2) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (fragment.concatAdapter.getItemViewType(position)) {
            R.layout.view_product_listing, R.layout.view_product_listing_ad -> 1
            else -> 2
        }
    }
}
