/*
 * Gathers profiles for a list of seller ids by querying SellerRepository once per id, in list
 * order, and accumulating the results in a MutableStateFlow that is returned afterwards.
 */
package com.zalvator.domain.usecase.seller

import com.zalvator.data.data.remote.seller.profile.GetSellerProfileRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.repository.SellerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class GetSellersProfileInfoUseCase(
    private val repository: SellerRepository
) : UseCase<List<String>, List<SellerProfileModel>>() {

    override fun checkRequest(request: List<String>): List<String> {
        return request
    }

    override suspend fun executeRepo(requestBody: List<String>, isRetry: Boolean): Flow<List<SellerProfileModel>> {
        // The flow starts empty, so an empty id list, or ids that all fail or yield null, leave it
        // holding an empty list.
        val emitter = MutableStateFlow<List<SellerProfileModel>>(emptyList())
        val list = arrayListOf<SellerProfileModel>()
        // collect suspends until each repository flow completes, so ids are fetched one at a time;
        // for example, with ids a, b, c where b fails, the list holds a's profile and then c's.
        requestBody.forEach {
            val request = GetSellerProfileRequest(it)
            repository.getSellerProfileInfo(request)
                .catch { _ ->
                    // Ignore failed
                }
                .collect {
                    list.add(it ?: return@collect)
                    emitter.emit(list)
                }
        }
        return emitter
    }

}
