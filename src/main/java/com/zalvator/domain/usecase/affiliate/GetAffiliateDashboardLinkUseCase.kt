/*
 * Supplies the affiliate dashboard login link as a one-value flow of a fixed URL, with no
 * repository or network call.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetAffiliateDashboardLinkUseCase : UseCase<Unit, String>() {

    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<String> {
        // The redirect target is placed as a raw, unencoded query parameter inside the login URL.
        return flowOf("https://shop.example/shared-auth-backend/v1/login/web/affiliate?redirectUrl=https://shop.example/th/affiliate/home?area=app")
    }

}
