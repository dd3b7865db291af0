/*
 * Maps a club image banner model into a UI model holding one image URL.
 */
package com.zalvator.app.ui.common.banner

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.personalization.NNClubImageBannerModel

data class ImageBannerUiModel(
    val imageUrl: String? = null

)

/**
 * Only "th" picks the Thai URL, and every other language code gets English.
 */
fun NNClubImageBannerModel.mapToUiModel(language: String): ImageBannerUiModel =
    ImageBannerUiModel(
        imageUrl = when (language) {
            "th" -> imageUrl?.th.toDefaultValue()
            else -> imageUrl?.en.toDefaultValue()
        }
    )
