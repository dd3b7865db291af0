/*
 * Holds one order-status row with a title, an Int image and a mutable item count that starts at
 * zero.
 */
package com.zalvator.model.model.profile

data class ProfileOrderStatusModel(
    val title: String? = null,
    val image: Int? = null,
    var itemCount: Int = 0
)
