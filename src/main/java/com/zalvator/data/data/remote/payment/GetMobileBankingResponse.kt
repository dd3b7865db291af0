/*
 * A subclass keeps BankingResponse in its supertype, so Gson can resolve the list's item type.
 */
package com.zalvator.data.data.remote.payment

import com.zalvator.data.data.common.DataListResponse

class GetMobileBankingResponse : DataListResponse<BankingResponse>()
