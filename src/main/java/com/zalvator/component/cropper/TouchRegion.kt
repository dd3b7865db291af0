package com.zalvator.component.cropper

/**
 * The part of the crop frame a drag started on.
 */
enum class TouchRegion { TopLeft, TopRight, BottomLeft, BottomRight, Inside, None }

fun TouchRegion.handlesTouched() =
    this == TouchRegion.TopLeft || this == TouchRegion.TopRight || this == TouchRegion.BottomLeft || this == TouchRegion.BottomRight
