/*
 * Holds one banner's display data; only the saved flag can change later.
 */
package com.zalvator.model.model.feed.home

data class BannerModel(
    val id: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val type: String? = null,
    var isSavedInMyIdea: Boolean = false,
)
