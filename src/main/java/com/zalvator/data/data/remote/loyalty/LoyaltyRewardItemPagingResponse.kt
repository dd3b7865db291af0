/*
 * Binds the generic list wrapper to reward items for the reward list call.
 */
package com.zalvator.data.data.remote.loyalty

import com.zalvator.data.data.common.DataListResponse

class LoyaltyRewardItemPagingResponse : DataListResponse<LoyaltyRewardItemResponse>()
