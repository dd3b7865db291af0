/*
 * Wraps an optional list of Section entries, null by default.
 */
package com.zalvator.order.model.gateway.home

import androidx.annotation.Keep

@Keep
data class Sections(val items: List<Section>? = null)
