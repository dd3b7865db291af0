/*
 * Turns a product's ad-tracking data into ordered key/value pairs for an analytics event.
 * processTrackingAnalytics picks a click or a plain base list, then appends objectID, position and
 * tile_position. Only the click list carries click_trackers and is_product_listing_ads, and it
 * always reports the click event type. A null receiver yields an empty list.
 */
package com.zalvator.model.model.product.analytics

import com.zalvator.model.model.product.ProductModel

/**
 * Null values stay in the result as pairs, so the key set depends only on the branch taken.
 */
fun ProductAdsAnalyticModel?.processTrackingAnalytics(
    isViewEventClickTriggered: Boolean? = false,
    productModel: ProductModel,
    productAdsEventType: ProductAdsEventType,
    tilePositions: Int? = null,
): List<Pair<String, Any?>> {
    val data =
            this?.run {
                // Branch order matters: non-empty click trackers win over everything, so even a
                // CONVERSION event gets click properties and eventType click.
                when {
                    this.isAdsViewedClick() -> this.toClickAnalyticsProperties()
                    // This is checked before the view-click flag, so CONVERSION with
                    // isViewEventClickTriggered true still yields plain properties with eventType
                    // conversion.
                    productAdsEventType == ProductAdsEventType.CONVERSION ->
                        this.toAnalyticsProperties(productAdsEventType)
                    // A triggered view click counts only if no earlier branch matched; otherwise
                    // plain properties with a null eventType follow.
                    productAdsEventType == ProductAdsEventType.CLICK || isViewEventClickTriggered == true ->
                        this.toClickAnalyticsProperties()
                    else -> this.toAnalyticsProperties()
                }
                        .plus(
                                listOf(
                                        "objectID" to productModel.objectId,
                                )
                        )
                        .plus(
                                listOf(
                                        "position" to
                                                if (productAdsEventType == ProductAdsEventType.CLICK &&
                                                                tilePositions != null
                                                ) {
                                                    // The zero-based index becomes one-based, e.g.
                                                    // tilePositions 0 gives 1; a non-CLICK event or a
                                                    // null index gives null, here and for tile_position.
                                                    tilePositions.plus(1)
                                                } else {
                                                    null
                                                },
                                )
                        )
                        .plus(
                                listOf(
                                        "tile_position" to
                                                if (productAdsEventType ==
                                                                ProductAdsEventType.CLICK && tilePositions != null
                                                ) {
                                                    tilePositions.plus(1)
                                                } else {
                                                    null
                                                },
                                )
                        )
            }

    return data.orEmpty()
}

/**
 * eventType stays null unless a type is passed, which only the conversion branch does.
 */
fun ProductAdsAnalyticModel.toAnalyticsProperties(
    adsEventType: ProductAdsEventType? = null
): List<Pair<String, Any?>> =
        listOf(
                "search_term" to searchTerm,
                "is_promoted" to isPromoted,
                "ads_placement" to adsPlacement,
                "queryID" to queryId,
                "index" to index,
                "eventType" to adsEventType?.type
        )

fun ProductAdsAnalyticModel.toClickAnalyticsProperties(): List<Pair<String, Any?>> =
        listOf(
                "search_term" to searchTerm,
                "is_promoted" to isPromoted,
                "ads_placement" to adsPlacement,
                "click_trackers" to clickTrackers,
                "queryID" to queryId,
                "index" to index,
                "eventType" to ProductAdsEventType.CLICK.type,
                "is_product_listing_ads" to isAdsButler
        )
