package com.zalvator.component.cropper.model

/**
 * The shape the crop frame is drawn in.
 */
enum class OutlineType { Rect, Oval }

interface CropOutline {
    val id: Int
    val title: String
}

data class OvalCropShape(override val id: Int, override val title: String) : CropOutline
