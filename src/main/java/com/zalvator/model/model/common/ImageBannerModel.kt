/*
 * Describes an image banner that is disabled by default and has an optional redirect URL.
 */
package com.zalvator.model.model.common

data class ImageBannerModel(
    val isEnabled: Boolean = false,
    val isShowAtTop: Boolean = false,
    val imageUrl: String = "",
    val redirectUrl: String? = null
)
