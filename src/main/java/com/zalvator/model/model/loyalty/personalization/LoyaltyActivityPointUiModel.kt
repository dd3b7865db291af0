/*
 * Holds the display data for one loyalty activity item: an ordering priority, drawable and string
 * resource IDs, optional detail text resources, and completion and enabled flags. Only enabled is
 * a var, so it can change on an existing instance.
 */
package com.zalvator.model.model.loyalty.personalization

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LoyaltyActivityPointUiModel(
    val priority: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val detailTitleRes: Int? = null,
    @StringRes val detailDescriptionRes: Int? = null,
    val completed: Boolean = false,
    var enabled: Boolean = false
) {
    /**
     * Prints all seven properties, including the current value of the mutable enabled flag.
     */
    override fun toString(): String {
        return "LoyaltyActivityPointUiModel(" +
            "priority=$priority, " +
            "imageRes=$imageRes, " +
            "titleRes=$titleRes, " +
            "detailTitleRes=$detailTitleRes, " +
            "detailDescriptionRes=$detailDescriptionRes, " +
            "completed=$completed, " +
            "enabled=$enabled" +
            ")"
    }
}
