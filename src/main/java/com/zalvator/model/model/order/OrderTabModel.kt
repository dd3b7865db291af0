/*
 * A tab title with a mutable item count that starts at zero.
 */
package com.zalvator.model.model.order

data class OrderTabModel(
    val title: String,
    var itemCount: Int = 0,
)
