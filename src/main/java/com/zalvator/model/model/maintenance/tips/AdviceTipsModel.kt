/*
 * Holds display data for advice tips as immutable data classes: an outer model with header texts,
 * colors, image URLs and a list of ServiceModel entries, where each entry may carry an optional
 * ButtonModel. Colors, dates and prices are kept as plain strings, and nothing here parses or
 * validates them.
 */
package com.zalvator.model.model.maintenance.tips

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import com.zalvator.model.model.common.ComponentModel

/**
 * Equality, hashCode and copy() cover every constructor property, including items, so two models
 * with equal service lists compare equal.
 */
data class AdviceTipsModel(
    val title: String,
    val titleColor: String,
    val categoryGroup: String,
    val categoryGroupColor: String,
    val productTitle: String,
    val productTitleColor: String,
    val backgroundColor: String,
    val categoryAnalyticId: String,
    val categoryAnalyticName: String,
    val categoryPriceListUrl: String,
    val orderPlacedDate: String,
    val orderPlacedDateRaw: String,
    val imageUrl: String,
    val coverImageUrl: String,
    val items: List<ServiceModel>,
) {
    /**
     * type reuses AfterSalesServicesType from the remote data package, so this model depends on
     * that layer; hireButton may be null and callers must handle its absence.
     */
    data class ServiceModel(
        val id: String,
        val title: String,
        val titleColor: String,
        val type: AfterSalesServicesType,
        val typeLabel: String,
        val typeTextColor: String,
        val typeBackgroundColor: String,
        val backgroundColor: String,
        val duration: String,
        val durationLabel: String,
        val durationTextColor: String,
        val advantages: List<String>,
        val advantagesTextColor: String,
        val iconColor: String,
        val detailButton: ComponentModel,
        val hireButton: ButtonModel?,
    )

    /**
     * submitUrl is only stored as text; nothing in this class sends a request.
     */
    data class ButtonModel(
        val text: String,
        val textColor: String,
        val backgroundColor: String,
        val borderColor: String,
        val submitUrl: String
    )

    /**
     * No property of AdviceTipsModel holds a HireAProModel, so it is built and passed separately;
     * button may be null.
     */
    data class HireAProModel(
        val question: String,
        val questionColor: String,
        val title: String,
        val titleColor: String,
        val backgroundColor: String,
        val minPrice: String,
        val button: ButtonModel?
    )
}
