/*
 * Copies the image URL from an upload response into the domain model, so null stays null.
 */
@file:JvmName("UploadUGCImageModelKt")

package com.zalvator.model.model.ugc

import com.zalvator.data.data.remote.ugc.UploadUGCImageResponse

internal fun UploadUGCImageResponse.mapToDomain(): UploadUGCImageModel = UploadUGCImageModel(this.imageUrl)
