/*
 * Top-level wrapper whose only content is an optional Sections holder, null by default.
 */
package com.zalvator.order.model.gateway.home

import androidx.annotation.Keep

@Keep
data class Home(val section: Sections? = null)
