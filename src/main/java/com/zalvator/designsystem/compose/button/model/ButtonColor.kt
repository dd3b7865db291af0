/*
 * Groups three per-state colour sets for a button: the text and icon foreground, the fill
 * background and an optional stroke. They are compared and hashed field by field.
 */
package com.zalvator.designsystem.compose.button.model

public data class ButtonColor(
    val foreground: StateButtonColors,
    val background: StateButtonColors,
    val strokeColor: StateButtonColors? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColor) return false

        if (foreground != other.foreground) return false
        if (background != other.background) return false
        if (strokeColor != other.strokeColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = foreground.hashCode()
        result = 31 * result + background.hashCode()
        // A missing stroke hashes as 0, so any two colours without a stroke agree on this part of
        // the hash.
        result = 31 * result + (strokeColor?.hashCode() ?: 0)
        return result
    }
}
