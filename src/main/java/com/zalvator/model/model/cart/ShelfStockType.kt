/*
 * Defines three fixed stock categories as enum constants: NORMAL, STILL_LEFT and MIN_TO_BUY.
 */
package com.zalvator.model.model.cart

enum class ShelfStockType{
    NORMAL, STILL_LEFT, MIN_TO_BUY
}
