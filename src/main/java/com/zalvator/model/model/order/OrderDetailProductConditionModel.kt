package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every flag defaults to null, so callers must handle null separately from false.
 */
@Parcelize
data class OrderDetailProductConditionModel(
    private val isClearance: Boolean? = null,
    private val isCustomMade: Boolean? = null,
    private val isFreeInstallation: Boolean? = null,
    private val isSample: Boolean? = null,
) : ProductCondition, Parcelable {
    override fun isClearance(): Boolean? = isClearance

    override fun isCustomMade(): Boolean? = isCustomMade

    override fun isFreeInstallation(): Boolean? = isFreeInstallation

    override fun isSample(): Boolean? = isSample
}
