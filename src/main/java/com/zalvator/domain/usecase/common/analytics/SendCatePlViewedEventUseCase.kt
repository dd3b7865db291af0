/*
 * Builds the "Cate Pl Viewed" analytics event from a Request and sends it through the analytics
 * repository with the PASS entry-point type. The work runs inside a cold flow, so nothing is sent
 * until the returned flow is collected, and it is sent again on each collection.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the Cate Pl Viewed analytics event.
 */
class SendCatePlViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendCatePlViewedEventUseCase.Request, Unit>() {

    companion object {
        private const val EVENT_CATE_PL_VIEWED = "Cate Pl Viewed"
    }

    override suspend fun execute(requestValue: Request): Flow<Unit> {
        return flow {
            val sendType = EntryPointType.PASS
            // The list keeps a pair for every key even when its value is null. For example, a
            // request with no deepLinkItemsModel still sends all eight tile and strapi keys, each
            // with a null value. The categoryId goes into both category_id and cur_category_id.
            val params = listOf(
                Pair("category_id", requestValue.categoryId),
                Pair("navigation_type", requestValue.navigationType),
                Pair("navigation_value", requestValue.categoryName),
                Pair("entry_point", requestValue.entryPoint),
                Pair("cur_category_id", requestValue.categoryId),
                // Deep link fields (Strapi, tile_*)
                Pair("tile_position", requestValue.deepLinkItemsModel?.tilePosition),
                Pair("no_of_tile", requestValue.deepLinkItemsModel?.noOfTile),
                Pair("strapi_url_slug", requestValue.deepLinkItemsModel?.strapiUrlSlug),
                Pair("strapi_section_name", requestValue.deepLinkItemsModel?.strapiSectionName),
                Pair("strapi_component_type", requestValue.deepLinkItemsModel?.strapiComponentType),
                Pair("strapi_component_name", requestValue.deepLinkItemsModel?.strapiComponentName),
                Pair("coupon_id", requestValue.deepLinkItemsModel?.couponId),
                Pair("tile_type", requestValue.deepLinkItemsModel?.tileType)
            )
            repository.sendEvent(EVENT_CATE_PL_VIEWED, params, entryPointType = sendType)
            // Unit is emitted only after sendEvent returns. If sendEvent throws, nothing is
            // emitted and the exception reaches the collector.
            emit(Unit)
        }
    }

    /**
     * Only categoryId is required; every other field may be null.
     */
    data class Request(
        val categoryId: String,
        val navigationType: String?,
        val categoryName: String?,
        val entryPoint: String?,
        val deepLinkItemsModel: DeepLinkItemsModel?
    )
}
