/*
 * Holds a countdown's remaining hours, minutes and seconds together with its CountDownType.
 */
package com.zalvator.app.compose.order

data class CountDownPaymentModel(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val countDownType: CountDownType
)
