/*
 * Maps a config banner model to the UI model by picking one language's image URL and link, and the
 * JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("ZalvaTorGPTBannerUiModelKt")

package com.zalvator.app.ui.home.trends.model

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel

/**
 * Only the exact string "th" picks the th fields; any other value, such as "TH" or "en", uses the
 * en fields.
 */
fun ZalvaTorGPTBannerModel.mapToUiModel(language: String): ZalvaTorGPTBannerUiModel {
    return ZalvaTorGPTBannerUiModel(
        isAuth = this.isAuth,
        imageUrl = if (language == "th")
            this.imageUrl?.th.toDefaultValue() else this.imageUrl?.en.toDefaultValue(),
        link = if (language == "th")
            this.link?.th.toDefaultValue() else this.link?.en.toDefaultValue()
    )
}
