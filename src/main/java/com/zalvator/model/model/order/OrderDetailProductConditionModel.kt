/*
 * Parcelable holder of the four nullable ProductCondition flags; each defaults to null, so an
 * empty instance is valid.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailProductConditionModel(
    override val isClearance: Boolean? = null,
    override val isCustomMade: Boolean? = null,
    override val isFreeInstallation: Boolean? = null,
    override val isSample: Boolean? = null,
) : ProductCondition, Parcelable
