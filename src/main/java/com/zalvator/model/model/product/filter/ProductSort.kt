package com.zalvator.model.model.product.filter

/**
 * Each sort exposes separate codes for the regular API and for Algolia.
 */
interface ProductSort {
    fun getValue(): String
    /**
     * Returns an Int, a label reference rather than display text.
     */
    fun getLabel(): Int
    fun getCode(): String
    fun getAlgoliaCode(): String
}
