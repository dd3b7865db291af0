/*
 * Plain data holder for one banner's image URL, object id and title, each defaulting to null.
 */
package com.zalvator.order.model.gateway.home

import androidx.annotation.Keep

@Keep
data class Banner(
    val imageUrl: String? = null,
    val objectId: String? = null,
    val title: String? = null
)
