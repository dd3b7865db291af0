/*
 * Forwards a seller id, unchanged by checkRequest, to SellerRepository's insertSellerProfileView
 * along with a timestamp.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow

class InsertSellerProfileViewUseCase(
        private val repository: SellerRepository
) : UseCase<String, Unit>() {

    override fun checkRequest(request: String): String {
        return request
    }

    override suspend fun executeRepo(sellerId: String, isRetry: Boolean): Flow<Unit> {
        // The timestamp is wall-clock epoch milliseconds, read each time executeRepo runs.
        return repository.insertSellerProfileView(sellerId, System.currentTimeMillis())
    }

}
