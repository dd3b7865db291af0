/*
 * Pairs an optional integer value with optional Localize text, both defaulting to null.
 */
package com.zalvator.model.model.affiliate

data class Follower(
        val value: Int? = null,
        val text: Localize? = null,
)
