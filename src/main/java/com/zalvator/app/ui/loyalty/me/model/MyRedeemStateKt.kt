/*
 * Three top-level string constants labelled loaded, empty and error for redeemed items.
 */
package com.zalvator.app.ui.loyalty.me.model

const val REDEEM_LOADED = "redeemed"

const val REDEEM_EMPTY = "zero"

const val REDEEM_ERROR = "down"
