/*
 * Specializes DataResponse for a ConsentResponse payload, which defaults to null.
 */
package com.zalvator.data.data.remote.auth

import com.zalvator.data.data.common.DataResponse

class DataConsentResponse(consentResponse: ConsentResponse? = null) :
    DataResponse<ConsentResponse>(consentResponse)
