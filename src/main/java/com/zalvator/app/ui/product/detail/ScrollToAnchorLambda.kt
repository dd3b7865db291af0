package com.zalvator.app.ui.product.detail

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

/**
 * Coroutine that scrolls the product RecyclerView to the given anchor position.
 * Removes the anchor scroll listener, scrolls and updates the current anchor,
 * then re-adds the listener after a short delay.
 */
private suspend fun ProductDetailFragment.scrollToAnchor(anchor: Int) {
	val recyclerView = binding.rvProduct

	val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
	// Detached so the scroll done here does not report the anchors it passes through.
	recyclerView.removeOnScrollListener(anchorScrollListener)
	linearLayoutManager.scrollToPositionWithOffset(anchor, productDetailViewModel.headerOffset)
	productDetailViewModel.input.changeItemAnchor(anchor)
	// Offset 0 is sent rather than the RecyclerView's computed offset.
	productDetailViewModel.input.toggleOnScroll(0, anchor)
	// The listener returns after 100 ms, so scroll events in that window are not reported.
	delay(100)
	recyclerView.addOnScrollListener(anchorScrollListener)
}
