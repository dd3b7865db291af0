/*
 * Contract for a WebView screen's ViewModel: an observable url, plus Input actions to set it and
 * to refresh the token.
 */
package com.zalvator.app.ui.common.webview.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

abstract class WebViewViewModel : BaseViewModel() {
    abstract val input: Input
    abstract val url: LiveData<String>

    interface Input {
        suspend fun refreshToken(): Flow<Unit>
        fun setUrl(url: String)
    }
}
