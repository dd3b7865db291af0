/*
 * Converts collected-coupon entities into CouponModel values, one for each entity, in the same
 * order; an empty list gives an empty list.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.local.coupon.CollectedCouponEntity
import com.zalvator.model.model.product.coupon.CouponModel

object CollectedCouponMapper {
    fun map(entities: List<CollectedCouponEntity>): List<CouponModel> {
        return entities.map { entity ->
            CouponModel(
                promotionId = entity.id,
                couponCode = entity.couponCode
            )
        }
    }
}
