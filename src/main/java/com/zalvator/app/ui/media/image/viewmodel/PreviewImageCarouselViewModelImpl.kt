/*
 * Holds the image carousel's download-dialog state in a state flow that starts as DismissDialog.
 * Each setter launches on scope and replaces the state with a dismiss, a download prompt or a
 * settings prompt carrying the image url, and input hands callers this same object.
 */
package com.zalvator.app.ui.media.image.viewmodel

import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreviewImageCarouselViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : PreviewImageCarouselViewModel(postTrackAnalyticsUseCase),
    PreviewImageCarouselViewModel.Input {

    private val mutableUiState = MutableStateFlow<DownLoadImageUiState>(
        DownLoadImageUiState.DismissDialog
    )
    /**
     * Callers get a read-only view. Setting DismissDialog while it is already the state emits
     * nothing new, because StateFlow skips equal values.
     */
    override val downLoadImageUiState: StateFlow<DownLoadImageUiState>
        get() = mutableUiState

    override fun setDismissDialog() {
        scope.launch {
            mutableUiState.update { DownLoadImageUiState.DismissDialog }
        }
    }

    override fun setShowDialogDownloadImage(url: String) {
        scope.launch {
            mutableUiState.update { DownLoadImageUiState.ShowDialogDownloadImage(url) }
        }
    }

    override fun setShowDialogSetting(url: String) {
        scope.launch {
            mutableUiState.update { DownLoadImageUiState.ShowDialogSetting(url) }
        }
    }

    override val input: PreviewImageCarouselViewModel.Input
        get() = this
}
