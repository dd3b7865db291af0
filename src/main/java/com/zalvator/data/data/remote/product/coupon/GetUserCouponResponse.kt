/*
 * A paginated response type whose items are GetProductCouponResponse.Coupon values.
 */
package com.zalvator.data.data.remote.product.coupon

import androidx.annotation.Keep

import com.zalvator.data.data.common.PaginationResponse

@Keep
class GetUserCouponResponse :  PaginationResponse<GetProductCouponResponse.Coupon>()
