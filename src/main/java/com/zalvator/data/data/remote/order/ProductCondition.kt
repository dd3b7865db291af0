/*
 * Declares four nullable boolean flags that implementing types must expose.
 */
package com.zalvator.data.data.remote.order

interface ProductCondition {
    val isSample: Boolean?
    val isClearance: Boolean?
    val isCustomMade: Boolean?
    val isFreeInstallation: Boolean?
}
