/*
 * Describes one notification as parsed from the list response. Every field is nullable and
 * defaults to null, so any key the payload omits is left null.
 */
package com.zalvator.data.data.remote.notification

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class and its fields, so keys matched by
 * field name still line up.
 */
@Keep
data class NotificationResponse(
    val objectId: String? = null,
    val orderNo: String? = null,
    val orderType: String? = null,
    val orderTimestamp: String? = null,
    val totalAmount: Double? = null,
    val status: String? = null,
    val imageUrl: String? = null,
    val paymentType: String? = null,
    val created: Long? = null,
    val isClicked: Boolean? = null,
    val isPinned: Boolean? = null,
    val score: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val redirectUrl: String? = null,
    val trackingId: String? = null,
    val weight: Int? = null
)
