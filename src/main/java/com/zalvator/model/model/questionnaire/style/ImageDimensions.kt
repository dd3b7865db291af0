/*
 * Holds an image URL with its width and height as integers.
 */
package com.zalvator.model.model.questionnaire.style

data class ImageDimensions(
    val url: String,
    val w: Int,
    val h: Int
)
