/*
 * Describes a residence address type with optional drawable and string resource ids and a subtype,
 * and can be passed between Android components as a Parcelable.
 */
package com.zalvator.model.model.address

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceTypeModel(
    @DrawableRes override val icon: Int?,
    @StringRes override val textRes: Int?,
    override val subType: String?,
    override val type: String = "Residence",
) : IAddressTypeMember, Parcelable
