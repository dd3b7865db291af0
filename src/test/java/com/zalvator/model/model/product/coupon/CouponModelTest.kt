/*
 * Parses best-coupon JSON with Gson into GetBestCouponV2Response and maps it with
 * filterPlatformCoupons, checking which groups survive and which fields carry over.
 */
package com.zalvator.model.model.product.coupon

import com.google.gson.Gson
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The best-coupon DTO mapped to coupon models: only the platform group's items come through. */
class CouponModelTest {

    @Test
    fun onlyPlatformCouponsAreMapped() {
        // There are three groups: "Platform", "seller", and one with no key. Only the first is
        // expected to come through, and the keyless group must be dropped without failing.
        val json = """{"data":{"coupons":[
            {"key":"Platform","items":[{"id":"p1","couponCode":"SAVE10","title":"Save 10","selected":true}]},
            {"key":"seller","items":[{"id":"s1","couponCode":"SHOP5"}]},
            {"items":[{"id":"n1","couponCode":"NOKEY"}]}]}}"""
        val coupons = Gson().fromJson(json, GetBestCouponV2Response::class.java).filterPlatformCoupons()

        assertEquals(listOf("SAVE10"), coupons.map { it.couponCode })
        // The item's "id" becomes the model's promotionId.
        assertEquals("p1", coupons.single().promotionId)
        assertEquals(true, coupons.single().selected)
    }

    @Test
    fun missingDataGivesAnEmptyList() {
        // The no-argument DTO has no data, and the mapping gives an empty list for it.
        assertTrue(GetBestCouponV2Response().filterPlatformCoupons().isEmpty())
    }
}
