package com.zalvator.model.model.product.filter

import android.os.Parcelable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a selected filter can travel in a Bundle; canNotClear and customValue default to
 * false.
 */
@Parcelize
data class SelectedProductFilterModel(
    val filterId: String? = null,
    val filterTitle: String? = null,
    val unit: String? = null,
    val analytics: String? = null,
    val filterQuery: GetProductFilterRequest.Filter? = null,
    val canNotClear: Boolean = false,
    val customValue: Boolean = false,
) : Parcelable
