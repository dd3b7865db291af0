/*
 * Bundles home feed banners, styles and rooms; a list is null when the response lacks it.
 */
package com.zalvator.model.model.feed.home

import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel

data class HomeModel(
    val banners: List<BannerModel>? = null,
    val inspirations: List<StyleModel>? = null,
    val rooms: List<RoomModel>? = null,
)
