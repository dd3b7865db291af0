package com.zalvator.app.ui.product.detail

import androidx.recyclerview.widget.RecyclerView
import com.zalvator.style.util.extension.findFirstVisibleItemPositionWithOffset

/**
 * Scroll listener that tracks which product section (anchor) is currently visible
 * and passes it, together with the vertical scroll offset, to the view model input.
 */
internal class AnchorScrollListener(
  private val fragment: ProductDetailFragment,
) : RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		fragment.apply {
			// The header offset is applied so the reported anchor is the item just below the
			// header, matching the offset used when scrolling to an anchor.
			val position = recyclerView.findFirstVisibleItemPositionWithOffset(productDetailViewModel.headerOffset)
			productDetailViewModel.input.changeItemAnchor(position)
			// Every scroll event reports both the anchor and the current vertical offset.
			productDetailViewModel.input.toggleOnScroll(
				recyclerView.computeVerticalScrollOffset(),
				position
			)
		}
	}
}
