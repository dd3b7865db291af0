package com.zalvator.app.ui.cart.model

/**
 * Kinds of BadgeModel.type: a text badge, an icon only, or a badge with icon and text.
 */
enum class BadgeTypes(val value: String) {
    BADGE("BADGE"),
    ICON("ICON"),
    FULLY_BADGE("FULLY_BADGE")
}
