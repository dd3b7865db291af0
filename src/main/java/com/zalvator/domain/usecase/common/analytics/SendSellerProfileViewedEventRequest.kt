/*
 * Holds the inputs for the seller-profile-viewed event; every field is optional and entryPointType
 * defaults to NONE, so an empty request can still be built.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.seller.SellerProfileModel

data class SendSellerProfileViewedEventRequest(
    val sellerProfile: SellerProfileModel? = null,
    val utmData: DeepLinkUTMModel? = null,
    val isShowPostTab: Boolean? = null,
    val analytics: AnalyticsEventModel? = null,
    val entryPointType: EntryPointType = EntryPointType.NONE,
)
