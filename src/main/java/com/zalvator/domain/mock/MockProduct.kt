package com.zalvator.domain.mock

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetGroupCouponTermsAndConditionsResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Fixtures standing in for product endpoints that are not called yet: an empty listing, an empty
 * specification page and empty coupon terms.
 */
fun mockProductListing(): GetProductListingResponse {
    return Gson().fromJson("""{"count": 0, "items": []}""", GetProductListingResponse::class.java)
}

fun mockProductSpecificationHTML(): ResponseBody {
    return "<html><body></body></html>".toResponseBody("text/html".toMediaType())
}

fun mockGroupCouponTermsAndConditions(): GetGroupCouponTermsAndConditionsResponse {
    return Gson().fromJson("{}", GetGroupCouponTermsAndConditionsResponse::class.java)
}
