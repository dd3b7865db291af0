/*
 * Implements the WebView ViewModel by serving as its own Input: setUrl posts into the url
 * LiveData, and refreshToken wraps the refresh-token use case.
 */
package com.zalvator.app.ui.common.webview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvator.domain.usecase.auth.RefreshTokenUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WebViewViewModelImpl(
    private val refreshTokenUseCase: RefreshTokenUseCase
) : WebViewViewModel(), WebViewViewModel.Input {

    override val input: Input = this
    /**
     * Declared read-only, but backed by MutableLiveData so that setUrl can cast it and post to it.
     */
    override val url : LiveData<String> = MutableLiveData()

    /**
     * map { } turns each emission into Unit, so callers learn only that the refresh emitted, not
     * what it returned.
     */
    override suspend fun refreshToken(): Flow<Unit> = refreshTokenUseCase.execute(Unit).map { }
    override fun setUrl(url : String){
        (this.url as MutableLiveData).postValue(url)
    }
}
