/*
 * Separates observable screen state, exposed as read-only LiveData, from commands, which go
 * through the Input handle.
 */
package com.zalvator.app.ui.search.image.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.ProductImageSearchModel

abstract class SearchByImageViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    /**
     * Step index that confirmSelectedImage raises by one and back lowers while it is above zero.
     */
    abstract val currentPage: LiveData<Int>
    abstract val selectedImage: LiveData<ImageUri?>
    abstract val searchResult: LiveData<ProductImageSearchModel?>
}
