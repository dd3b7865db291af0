/*
 * Loads paged review data and records page entry events for the screen, which sends both requests
 * through input, this same object. fetchMyReview collects the paging use case, caches the stream
 * and posts results into myReviewLiveData, which myReview exposes under a read-only type.
 */
package com.zalvator.app.ui.profile.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.profile.review.GetMyReviewPagingUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.review.ReviewModel

import kotlin.Pair

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class MyReviewViewModelImpl(
    private val getMyReviewPagingUseCase: GetMyReviewPagingUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val  addPageEntryPointUseCase: AddPageEntryPointUseCase
) : MyReviewViewModel(), Input {

    val myReviewLiveData: MutableLiveData<PagingData<Pair<Int, ReviewModel>>> =
        MutableLiveData()


    override val myReview: LiveData<PagingData<Pair<Int, ReviewModel>>>
        get() = myReviewLiveData

    override val input: Input
        get() = this

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            // Runs with the io dispatcher passed to the use case; the empty catch drops any error,
            // and collect() with no body only drives the flow to completion.
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail),
                coroutineDispatcherProvider.io
            )
                .catch { }
                .collect()
        }
    }

    override fun fetchMyReview() {
        scope.launch {
            // cachedIn ties the paging cache to this launched coroutine, and postValue lets
            // results arrive from off the main thread.
            getMyReviewPagingUseCase.execute(Unit).filterNotNull()
                .cachedIn(scope = this)
                .onSuccess {
                    myReviewLiveData.postValue(it)
                }
        }
    }
}
