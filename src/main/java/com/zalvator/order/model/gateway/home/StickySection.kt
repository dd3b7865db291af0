/*
 * Section subtype that sets only type, passing it to the parent constructor; every other Section
 * field keeps its null default.
 */
package com.zalvator.order.model.gateway.home

import androidx.annotation.Keep

@Keep
data class StickySection(
    override val type: String? = null
) : Section(type = type)
