/*
 * Fetches the profile's reviews from the repository as paging data, with each review paired with
 * an Int.
 */
package com.zalvator.domain.usecase.profile.review

import androidx.paging.PagingData
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class GetMyReviewPagingUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, PagingData<Pair<Int, ReviewModel>>>() {

    /**
     * Empty check, since the request is Unit.
     */
    override fun checkRequest(request: Unit) {}

    /**
     * Neither parameter is used; every call asks the repository again.
     */
    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ) =
        repository.getMyReview()
}
