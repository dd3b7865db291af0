/*
 * Describes one home section with optional text, image, banners and type; the class is open so
 * subclasses such as StickySection can override type.
 */
package com.zalvator.order.model.gateway.home

import androidx.annotation.Keep
import androidx.lifecycle.y0_2
import androidx.paging.PagedList

/**
 * Unlike the other constructor fields, objectId is var, so it can be reassigned after
 * construction.
 */
@Keep
open class Section(
    val countdownTimer: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val banners: List<Banner>? = null,
    var objectId: String? = null,
    val title: String? = null,
    open val type: String? = null,
) {

    // Holds the paged products loaded for this section.
    var products = y0_2<PagedList<Products>>()
}
