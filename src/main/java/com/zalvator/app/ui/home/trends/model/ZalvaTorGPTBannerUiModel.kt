/*
 * Resolved banner data for the trends list: auth flag, image URL and link.
 */
package com.zalvator.app.ui.home.trends.model

data class ZalvaTorGPTBannerUiModel(
    val isAuth: Boolean,
    val imageUrl: String,
    val link: String
)
