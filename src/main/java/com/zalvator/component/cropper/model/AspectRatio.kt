/*
 * AspectRatio wraps a width-over-height float, CropAspectRatio pairs one with a display title, and
 * aspectRatios lists nine presets.
 */
package com.zalvator.component.cropper.model

/**
 * Width over height of the crop frame; Original keeps the image's own.
 */
data class AspectRatio(val value: Float) {
    companion object {
        /**
         * -1 is never used as a ratio. CropState checks for Original and uses the fitted image's
         * width over height instead.
         */
        val Original = AspectRatio(-1f)
    }
}

data class CropAspectRatio(val title: String, val aspectRatio: AspectRatio)

val aspectRatios = listOf(
    CropAspectRatio("9:16", AspectRatio(9 / 16f)),
    CropAspectRatio("2:3", AspectRatio(2 / 3f)),
    CropAspectRatio("Original", AspectRatio.Original),
    CropAspectRatio("1:1", AspectRatio(1f)),
    CropAspectRatio("16:9", AspectRatio(16 / 9f)),
    CropAspectRatio("1.91:1", AspectRatio(1.91f)),
    CropAspectRatio("3:2", AspectRatio(3 / 2f)),
    CropAspectRatio("3:4", AspectRatio(3 / 4f)),
    CropAspectRatio("3:5", AspectRatio(3 / 5f)),
)
