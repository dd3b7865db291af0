/*
 * Describes a section title row with optional icon, text and style resources, plus a view-all link
 * that is enabled by default.
 */
package com.zalvator.model.model.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * Title and view-all text can each be a plain string or a resource id.
 */
data class ViewTitleModel(
    val viewType: ViewTitleType,
    @DrawableRes var icon: Int? = null,
    var title: String? = null,
    @StyleRes var titleStyle: Int? = null,
    var viewAll: Boolean = true,
    var viewAllText: String? = null,
    @StringRes var titleRes: Int? = null,
    @StringRes var viewAllTextRes: Int? = null
)
