/*
 * Holds a hashtag with its id and post count; every field is nullable and defaults to null.
 */
package com.zalvator.model.model.ugc

data class SelsaTorModel(
    val id: String? = null,
    val hashtag: String? = null,
    val postCount: Int? = null
)
