package com.zalvator.model.model.common.config

import com.zalvator.model.model.common.LocalizeModel

/**
 * isAuth defaults to false when the config omits it.
 */
data class ZalvaTorGPTBannerModel(
    val imageUrl: LocalizeModel? = null,
    val link: LocalizeModel? = null,
    val isAuth: Boolean = false
)
