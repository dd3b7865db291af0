/*
 * Carries one nullable image URL that defaults to null.
 */
package com.zalvator.model.model.ugc

data class UploadUGCImageModel(val imageUrl: String? = null,)
