/*
 * Sealed states for the download dialog: download a URL, open settings for it, or dismiss.
 */
package com.zalvator.app.ui.media.image.viewmodel

sealed interface DownLoadImageUiState {
    data class ShowDialogDownloadImage(var url: String) : DownLoadImageUiState
    data class ShowDialogSetting(var url: String) : DownLoadImageUiState
    data object DismissDialog : DownLoadImageUiState
}
