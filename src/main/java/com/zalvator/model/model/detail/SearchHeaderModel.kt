/*
 * Holds a search section header's optional icon, text and view-all flag.
 */
package com.zalvator.model.model.detail

import androidx.annotation.DrawableRes

data class SearchHeaderModel(
    @DrawableRes var icon: Int? = null,
    var content: String? = null,
    var viewAll: Boolean = false
)
