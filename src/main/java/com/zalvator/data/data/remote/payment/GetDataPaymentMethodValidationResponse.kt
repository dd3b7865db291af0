/*
 * A concrete class for the single-item wrapper, so Gson can resolve the validation payload type.
 */
package com.zalvator.data.data.remote.payment

import com.zalvator.data.data.common.DataResponse

class GetDataPaymentMethodValidationResponse: DataResponse<GetPaymentMethodValidationResponse>()
