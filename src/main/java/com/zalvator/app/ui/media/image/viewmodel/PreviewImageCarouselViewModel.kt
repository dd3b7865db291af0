/*
 * Abstract contract for an image carousel view model. It exposes a StateFlow of
 * DownLoadImageUiState for the download dialog, and Input commands that select one of its three
 * states.
 */
package com.zalvator.app.ui.media.image.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase

import kotlinx.coroutines.flow.StateFlow

abstract class PreviewImageCarouselViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val downLoadImageUiState: StateFlow<DownLoadImageUiState>

    interface Input {
        fun setShowDialogDownloadImage(url: String)
        fun setShowDialogSetting(url: String)
        fun setDismissDialog()
    }
}
