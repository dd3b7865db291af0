/*
 * A modal's topic, its detail entries and an expiredAt value, all nullable.
 */
package com.zalvator.data.data.local.loyalty

data class ModalEntity(
    val details: List<ModalDetailEntity?>? = null,
    val topic: String? = null,
    val expiredAt: Long? = null
)
