/*
 * Holds optional display data for an avatar row, including a click callback.
 */
package com.zalvator.order.model.common

data class SubheadingAvatar(
    val avatarUrl: String? = null,
    val avatarRes: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val onClick: (() -> Unit)? = null
)
