/*
 * Builds the seller-profile-viewed analytics event from the request's profile, UTM data and
 * analytics context, sends it once through the repository with Firebase enabled and the request's
 * entry point type, then returns a flow of a single Unit. Every property is read with safe calls,
 * so a missing profile, analytics or UTM object yields null values instead of failing.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendSellerProfileViewedEventUseCase(private val repository: AnalyticsRepository) : UseCase<SendSellerProfileViewedEventRequest, Unit>() {

    override fun checkRequest(request: SendSellerProfileViewedEventRequest) = request

    override suspend fun executeRepo(requestBody: SendSellerProfileViewedEventRequest, isRetry: Boolean): Flow<Unit> {
        val sellerProfile = requestBody.sellerProfile
        val analytics = requestBody.analytics
        val utmData = requestBody.utmData
        val entryPointType = requestBody.entryPointType

        // seller_type is only reported for sellers explicitly marked as not preferred
        val isNotPreferred = sellerProfile?.isPreferredSeller == false
        // The same tag value always feeds seller_tag but feeds seller_type only when
        // isNotPreferred holds; a null isPreferredSeller or a null profile is not equal to false,
        // so seller_type stays null in those cases.
        val value = sellerProfile?.tags?.trackingValue
        // Every deepLinkItems property falls back to null when either analytics or its
        // deepLinkItems is null, and the request's entryPointType is passed through unchanged.
        repository.sendEvent(
            name = "Seller Profile Viewed",
            properties = listOf(
                "entry_point" to analytics?.entryPoint,
                "source_carousel" to analytics?.sourceCarouselEntryPoint,
                "source_carousel_placement" to analytics?.sourceCarouselEntryPlacement,
                "product_listing_tile_position" to analytics?.tilePosition,
                "seller_name" to sellerProfile?.name,
                "seller_id" to sellerProfile?.objectId,
                "utm_medium" to utmData?.medium,
                "utm_content" to utmData?.content,
                "utm_campaign" to utmData?.campaign,
                "utm_term" to utmData?.term,
                "utm_source" to utmData?.source,
                "have_idea_post" to requestBody.isShowPostTab,
                "is_preferred_seller" to sellerProfile?.isPreferredSeller,
                "seller_tag" to value,
                "seller_type" to if (isNotPreferred) value else null,
                "tile_position" to analytics?.deepLinkItems?.tilePosition,
                "no_of_tile" to analytics?.deepLinkItems?.noOfTile,
                "strapi_url_slug" to analytics?.deepLinkItems?.strapiUrlSlug,
                "strapi_section_name" to analytics?.deepLinkItems?.strapiSectionName,
                "strapi_component_type" to analytics?.deepLinkItems?.strapiComponentType,
                "strapi_component_name" to analytics?.deepLinkItems?.strapiComponentName,
                "coupon_id" to analytics?.deepLinkItems?.couponId,
                "tile_type" to analytics?.deepLinkItems?.tileType,
            ),
            isSendFirebaseAnalytics = true,
            entryPointType = entryPointType,
        )
        // Unit is emitted only after sendEvent returns, in the same way as in the idea-viewed use
        // case.
        return flowOf(Unit)
    }
}
