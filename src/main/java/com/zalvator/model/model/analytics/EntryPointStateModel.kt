/*
 * Holds the previous page, the current page and a second previous-page detail for an entry point,
 * and flattens them into named analytics properties. Every key is always present: a null page or
 * field is passed to toDefaultValue instead.
 */
package com.zalvator.model.model.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zalvator.extension.toDefaultValue

/**
 * Each page is optional; a missing one only changes the values that toAnalyticsProperties emits.
 */
@Parcelize
data class EntryPointStateModel(

    val prevPage: PageDetail? = null,

    val curPage: PageDetail? = null,

    val prevPageLv2: PageDetail? = null,
) : Parcelable

/**
 * Returns 13 key/value pairs in fixed order; prevPageLv2 feeds the four keys ending in _for_atc.
 * Spreading the array back into listOf keeps the same pairs.
 */
fun EntryPointStateModel.toAnalyticsProperties() = listOf(
    *listOf(
        "source_feature" to prevPage?.featureName.toDefaultValue(),
        "source_feature_position" to prevPage?.featurePosition.toDefaultValue(),
        "source_feature_detail" to prevPage?.featureDetail.toDefaultValue(),
        "prev_parent_page" to prevPage?.parentPage.toDefaultValue(),
        "prev_child_page_lv1" to prevPage?.childPageLv1.toDefaultValue(),
        "prev_child_page_lv2" to prevPage?.childPageLv2.toDefaultValue(),
        "cur_parent_page" to curPage?.parentPage.toDefaultValue(),
        "cur_child_page_lv1" to curPage?.childPageLv1.toDefaultValue(),
        "cur_child_page_lv2" to curPage?.childPageLv2.toDefaultValue(),
        "prev_parent_page_for_atc" to prevPageLv2?.parentPage.toDefaultValue(),
        "prev_child_page_lv1_for_atc" to prevPageLv2?.childPageLv1.toDefaultValue(),
        "source_feature_for_atc" to prevPageLv2?.featureName.toDefaultValue(),
        "source_feature_position_for_atc" to prevPageLv2?.featurePosition.toDefaultValue(),
    ).toTypedArray()
)
