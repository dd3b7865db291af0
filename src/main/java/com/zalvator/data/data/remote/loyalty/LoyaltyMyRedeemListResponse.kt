/*
 * Binds DataListResponse to LoyaltyRedeemDetailResponse as a concrete, non-generic class.
 */
package com.zalvator.data.data.remote.loyalty

import com.zalvator.data.data.common.DataListResponse

class LoyaltyMyRedeemListResponse : DataListResponse<LoyaltyRedeemDetailResponse>()
