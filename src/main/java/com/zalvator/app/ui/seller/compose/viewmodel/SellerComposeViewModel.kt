/*
 * Declares what the seller profile screen needs from its view model: identifiers and analytics
 * context for the seller, the profile state as a StateFlow, and an Input of commands and helpers.
 * The profile slots use it to refresh data after an error and to read the seller id and guest-mode
 * flag when chat is tapped.
 */
package com.zalvator.app.ui.seller.compose.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.coroutines.flow.StateFlow

abstract class SellerComposeViewModel : BaseViewModel() {

    abstract val input: Input

    /**
     * May be null; the header slot turns null into an empty string before passing it on.
     */
    abstract val sellerId: String?
    abstract val postId: String?
    abstract val analyticsEventModel: AnalyticsEventModel?
    abstract val utmModel: DeepLinkUTMModel?
    abstract val sellerProfileUiState: StateFlow<SellerProfileUiState>

    /**
     * The body slot calls refreshData from its error view, and the header slot reads isGuestMode
     * on each chat tap, so the value is read at tap time.
     */
    interface Input {

        val productFilterParams: List<GetProductFilterRequest.Filter>?
        val isGuestMode: Boolean

        fun initialize()

        fun setAnalyticsEventModel(analyticsEventModel: AnalyticsEventModel?)

        fun eventSellerProfileViewed(
            sellerProfileModel: SellerProfileModel?,
            isShowPostTab: Boolean?,
        )

        fun eventExperimentViewed(experimentInfoProperties: ExperimentInfoProperties)

        fun getDayOfWeek(day: Int): Int

        fun displayBetweenDate(between: Int): Int

        fun calculateOpeningDate(sellerProfile: SellerProfileModel): Int

        fun calculateDayOpening(sellerProfile: SellerProfileModel, betweenDate: Int): String?

        fun refreshData()

        fun setPageEntryPoint()
    }
}
