/*
 * Abstract base for deep-link view models: subclasses supply an Input implementation and pass the
 * analytics use case up to BaseViewModel.
 */
package com.zalvator.app.ui.deeplink.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel

abstract class DeepLinkViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase): BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input

    /**
     * Callers drive deep-link handling through these methods, and UTM data arrives either as a
     * general model or as a product-specific model.
     */
    interface Input {
        fun eventPromotionViewed(url: String)

        fun addPageEntryPoint(pageDetail: PageDetail)
        fun eventLoginInitiate(entryPoint: String)

        fun keepImmediateUTM(utmModel: DeepLinkUTMModel)

        fun insertUTM(utmModel: DeepLinkProductUTMModel)

        fun sendDeepLinkOpenedEvent(url: String)
    }

}
