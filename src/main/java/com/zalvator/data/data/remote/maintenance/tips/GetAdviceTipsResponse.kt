/*
 * Holds the data for an advice-tips screen as plain nullable values: a header with titles, colors
 * and image links, then a list of service entries. Each entry carries its own styling, a detail
 * component and a hire button. Every property in every class defaults to null, so an instance can
 * be built from any subset of values, and readers must handle absent fields.
 */
package com.zalvator.data.data.remote.maintenance.tips

import com.zalvator.data.data.remote.common.ComponentResponse

/**
 * A null items list is distinct from an empty one, and the list keeps the order it was given.
 */
data class GetAdviceTipsResponse(
    val title: String? = null,
    val titleColor: String? = null,
    val categoryGroup: String? = null,
    val categoryGroupColor: String? = null,
    val productTitle: String? = null,
    val productTitleColor: String? = null,
    val backgroundColor: String? = null,
    val categoryAnalyticId: String? = null,
    val categoryAnalyticName: String? = null,
    val categoryPriceListUrl: String? = null,
    val orderPlacedDate: String? = null,
    val orderPlacedDateRaw: String? = null,
    val imageUrl: String? = null,
    val coverImageUrl: String? = null,
    val items: List<ServiceResponse>? = null
) {
    data class HireAProResponse(
        val question: String? = null,
        val questionColor: String? = null,
        val title: String? = null,
        val titleColor: String? = null,
        val backgroundColor: String? = null,
        val minPrice: String? = null,
        val button: ButtonResponse? = null
    )

    /**
     * All advantages strings share the single advantagesTextColor.
     */
    data class ServiceResponse(
        val id: String? = null,
        val title: String? = null,
        val titleColor: String? = null,
        val type: AfterSalesServicesType? = null,
        val typeLabel: String? = null,
        val typeTextColor: String? = null,
        val typeBackgroundColor: String? = null,
        val backgroundColor: String? = null,
        val duration: String? = null,
        val durationLabel: String? = null,
        val durationTextColor: String? = null,
        val advantages: List<String>? = null,
        val advantagesTextColor: String? = null,
        val iconColor: String? = null,
        val detailButton: ComponentResponse? = null,
        val hireButton: ButtonResponse? = null
    )

    /**
     * Used by both ServiceResponse.hireButton and HireAProResponse.button.
     */
    data class ButtonResponse(
        val text: String? = null,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val borderColor: String? = null,
        val submitUrl: String? = null
    )
}
