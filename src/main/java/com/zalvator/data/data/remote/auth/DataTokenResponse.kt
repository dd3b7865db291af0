/*
 * Specializes DataResponse for a TokenResponse payload, which defaults to null.
 */
package com.zalvator.data.data.remote.auth

import com.zalvator.data.data.common.DataResponse

class DataTokenResponse(tokenResponse: TokenResponse? = null) :
    DataResponse<TokenResponse>(tokenResponse)
