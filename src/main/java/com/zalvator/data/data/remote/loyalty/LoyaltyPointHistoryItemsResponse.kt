/*
 * Binds PaginationResponse to LoyaltyPointHistoryResponse as a concrete, non-generic class.
 */
package com.zalvator.data.data.remote.loyalty

import com.zalvator.data.data.common.PaginationResponse

class LoyaltyPointHistoryItemsResponse : PaginationResponse<LoyaltyPointHistoryResponse>()
