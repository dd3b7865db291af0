package com.zalvator.designsystem.compose.tooltip.model

/**
 * Side of the anchor the tooltip sits on. Placement code branches on the ordinal, so keep this
 * order.
 */
enum class TooltipAlignment { Top, Bottom, Right, Left }
