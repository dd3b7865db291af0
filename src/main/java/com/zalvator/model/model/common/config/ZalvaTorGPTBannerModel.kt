package com.zalvator.model.model.common.config

import com.zalvator.model.model.common.LocalizeModel

/**
 * isAuth (the config's "needs sign-in" flag) defaults to false when the config omits it; isLogin is
 * set by GetZalvaTorGPTBannerUseCase from the user's profile.
 */
data class ZalvaTorGPTBannerModel(
    val imageUrl: LocalizeModel? = null,
    val link: LocalizeModel? = null,
    val isAuth: Boolean = false,
    val isLogin: Boolean = false
)
