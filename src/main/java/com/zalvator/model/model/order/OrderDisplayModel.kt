/*
 * Interface declaring a single check that compares one display item against another.
 */
package com.zalvator.model.model.order

interface OrderDisplayModel {
    fun isSameType(orderDisplayModel: OrderDisplayModel): Boolean
}
