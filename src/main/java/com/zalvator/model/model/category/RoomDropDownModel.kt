/*
 * Holds an item for a drop-down list.
 */
package com.zalvator.model.model.category

import com.zalvator.extension.toDefaultValue

data class RoomDropDownModel(
    val id: String?,
    val name: String?,
    val iconUrl: String?
) {
    /**
     * Returns the name passed through toDefaultValue instead of the data-class field dump.
     */
    override fun toString(): String {
        return name.toDefaultValue()
    }
}
