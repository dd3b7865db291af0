/*
 * Wraps one image URL inside an idea's post contents.
 */
package com.zalvator.data.data.remote.idea

data class IdeaImageResponse(
    val imageUrl: String? = null,
)
