/*
 * Each constant bundles the string and drawable resources for one empty or error state of the
 * warranty screens. Values a constant leaves unset stay null, or an empty description list.
 */
package com.zalvator.app.ui.warranty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.app.R

/**
 * What the warranty screens show instead of a list; NONE shows nothing.
 */
enum class MyWarrantyEmptyState(
    @StringRes val title: Int? = null,
    val description: List<Int> = emptyList(),
    @DrawableRes val icon: Int? = null,
    @StringRes val emptyStateButtonText: Int? = null,
    @DrawableRes val startIconButton: Int? = null,
    val hasButton: Boolean = false,
) {
    /**
     * Only this constant and RETRY set hasButton. This one has a button label but no button start
     * icon.
     */
    REQUIRE_LOGIN(
        R.string.warranty_require_login_title,
        listOf(R.string.warranty_require_login_description),
        R.drawable.ic_shield_circle_check_line,
        R.string.common_back_to_home,
        hasButton = true,
    ),
    NO_PRODUCT_WARRANTY(
        R.string.warranty_empty_title,
        listOf(R.string.warranty_empty_description),
        R.drawable.ic_shield_circle_check_line,
    ),
    /**
     * The active and inactive variants set only a title and an icon, so they show no description.
     */
    NO_ACTIVE_PRODUCT_WARRANTY(R.string.warranty_empty_active_title, icon = R.drawable.ic_shield_circle_check_line),
    NO_INACTIVE_PRODUCT_WARRANTY(R.string.warranty_empty_inactive_title, icon = R.drawable.ic_shield_circle_check_line),
    /**
     * The arguments are positional, in this order: title, description, icon, button text, button
     * start icon, hasButton.
     */
    RETRY(
        R.string.warranty_unable_to_show,
        listOf(R.string.warranty_try_again),
        R.drawable.ic_alert_error,
        R.string.warranty_refresh,
        R.drawable.ic_refresh,
        true,
    ),
    NONE,
}
