/*
 * Copies an estimated point response's three fields positionally into EstimatedPointModel,
 * unchanged.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.EstimatedPointResponse

fun EstimatedPointResponse.mapToDomain(): EstimatedPointModel = EstimatedPointModel(
    this.estimatedPoint,
    this.pointTHB,
    this.pointTHBString
)
