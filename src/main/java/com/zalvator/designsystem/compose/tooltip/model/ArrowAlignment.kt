package com.zalvator.designsystem.compose.tooltip.model

/**
 * Where the arrow sits along the tooltip edge that faces the anchor.
 */
enum class ArrowAlignment { Start, Center, End }
