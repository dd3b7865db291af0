/*
 * Declares what a sellers-pick listing screen reads: an input interface for commands, an optional
 * title, an optional analytics event, and paged products held as a state flow.
 */
package com.zalvator.app.ui.seller.compose.product.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class SellersPickProductListingViewModel : BaseViewModel() {

  interface Input {
    fun fetchSellersPick()
    fun addPageEntryPoint(pageDetail: PageDetail)
  }

  abstract val input: Input
  abstract val title: String?
  abstract val productListPagingData: StateFlow<PagingData<ProductListing>>
  abstract val analyticsEvent: AnalyticsEventModel?
}
