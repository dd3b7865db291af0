/*
 * Carries shipment status text, icon and color strings, plus checks for whether the icon and
 * description are present.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentStatusInfoModel(
    val description: String? = null,
    val iconUrl: String? = null,
    val statusMessage: String? = null,
    val title: String? = null,
    val backgroundColor: String? = null,
    val tintColor: String? = null
) : Parcelable {
    /**
     * False when iconUrl is null or an empty string.
     */
    fun isHasIcon(): Boolean {
        return !iconUrl.isNullOrEmpty()
    }

    fun isShowDescription(): Boolean {
        return !description.isNullOrEmpty()
    }
}
