/*
 * Describes one product sort choice by a value, a numeric label and two codes.
 */
package com.zalvator.model.model.product.filter

interface ProductSort {
    val value: String
    val label: Int
    val code: String
    val algoliaCode: String
}
