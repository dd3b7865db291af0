package com.zalvator.model.model.address

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * business model
 * @property [icon] icon
 * @property [textRes] text resource id
 * @property [subType] business subtype
 *
 * @sample
 * BusinessTypeModel(
 * icon = R.drawable.ic_laptop_desk_line,
 * textRes = R.string.address_business_type_co_working_space_title,
 * subType = AddressType.CO_WORKING_SPACE
 * )
 */
@Parcelize
data class BusinessTypeModel(
    @DrawableRes override val icon: Int?,
    @StringRes override val textRes: Int?,
    override val subType: String?,
    override val type: String = AddressType.OFFICE
) : IAddressTypeMember
