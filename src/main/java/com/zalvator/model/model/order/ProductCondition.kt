/*
 * Product condition flags; each one is nullable rather than strictly true or false.
 */
package com.zalvator.model.model.order

interface ProductCondition {
    val isCustomMade: Boolean?
    val isClearance: Boolean?
    val isFreeInstallation: Boolean?
    val isSample: Boolean?
}
