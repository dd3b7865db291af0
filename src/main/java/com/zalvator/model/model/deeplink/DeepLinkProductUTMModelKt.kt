/*
 * Converts a product deep-link UTM model to and from its local entity and into two checkout
 * request shapes, each copying a different subset of the fields.
 */
package com.zalvator.model.model.deeplink

import com.zalvator.data.data.local.deeplink.DeepLinkProductUTMEntity
import com.zalvator.data.data.remote.checkout.CheckoutRequest
import com.zalvator.data.data.remote.checkout.IntegrationParams

/**
 * The entity receives no fallback or refId, so both are lost when the model is stored.
 */
fun DeepLinkProductUTMModel.mapToEntity() =
    DeepLinkProductUTMEntity(
        productId = this.productId,
        source = this.source,
        medium = this.medium,
        content = this.content,
        term = this.term,
        campaign = this.campaign,
        timeStamp = this.timeStamp,
    )

/**
 * fallback and refId come back at their null defaults after a load.
 */
fun DeepLinkProductUTMEntity.mapToDomain() =
    DeepLinkProductUTMModel(
        productId = this.productId,
        source = this.source,
        medium = this.medium,
        content = this.content,
        term = this.term,
        campaign = this.campaign,
        timeStamp = this.timeStamp,
    )

/**
 * Carries just the five UTM fields; productId, timeStamp, fallback and refId are left out.
 */
fun DeepLinkProductUTMModel.mapToRequest() =
    CheckoutRequest.IntegrationParam(
        source = this.source,
        medium = this.medium,
        content = this.content,
        term = this.term,
        campaign = this.campaign,
    )

/**
 * Campaign is not passed here; the time sent is sourceTime, not timeStamp.
 */
fun DeepLinkProductUTMModel.mapToCreateOrderRequest(sourceTime: Long) =
    IntegrationParams(
        utmSource = this.source,
        utmMedium = this.medium,
        utmContent = this.content,
        utmTerm = this.term,
        refId = this.refId,
        fallback = this.fallback,
        sourceTime = sourceTime,
    )
