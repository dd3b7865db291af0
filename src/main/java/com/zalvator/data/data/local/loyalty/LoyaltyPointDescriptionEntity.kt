/*
 * Holds an optional modal, tag and expiry timestamp; all default to null.
 */
package com.zalvator.data.data.local.loyalty

data class LoyaltyPointDescriptionEntity(
    val modal: ModalEntity? = null,
    val tag: TagEntity? = null,
    val expiredAt: Long? = null
)
