/*
 * Contract the screen depends on: a LiveData of paged Int and ReviewModel pairs to observe, and an
 * Input for sending events.
 */
package com.zalvator.app.ui.profile.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.product.review.ReviewModel

import kotlin.Pair

abstract class MyReviewViewModel : BaseViewModel() {
    abstract val myReview: LiveData<PagingData<Pair<Int, ReviewModel>>>
    abstract val input: Input
}
