/*
 * Bundles an optional seller profile with a post id and a post size, all null by default.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.model.model.seller.SellerProfileModel

data class SendSellerProfileIdeaViewedEventRequest(
    val sellerProfile: SellerProfileModel? = null,
    val postId: String? = null,
    val postSize: Int? = null,
)
