/*
 * Pairs a plan term with its title; unlike the description and item models, this class is not
 * Parcelable.
 */
package com.zalvator.model.model.checkout.ipp

data class IPPTermModel(
    val title: String,
    val term: Int
)
