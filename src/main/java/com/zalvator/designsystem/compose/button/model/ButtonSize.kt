/*
 * Holds the text style and dimensions that size a button: height, horizontal padding, icon
 * padding, icon size and an optional corner radius. Equality compares every field, and the hash
 * folds the same fields in the same order using the usual 31 multiplier.
 */
package com.zalvator.designsystem.compose.button.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

public data class ButtonSize(
    val textAppearance: TextStyle,
    val height: Dp,
    val paddingHorizontal: Dp,
    val iconPadding: Dp,
    val iconSize: Dp,
    val cornerRadius: Dp?
) {
    override fun hashCode(): Int {
        var result = textAppearance.hashCode()
        // The Dp sizes are hashed through their Float value, so equal Dp values give equal hashes.
        result = 31 * result + height.value.hashCode()
        result = 31 * result + paddingHorizontal.value.hashCode()
        result = 31 * result + iconPadding.value.hashCode()
        result = 31 * result + iconSize.value.hashCode()
        // cornerRadius is hashed as a Dp rather than through its Float value, and null contributes
        // 0.
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonSize) return false

        if (textAppearance != other.textAppearance) return false
        if (height != other.height) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (iconPadding != other.iconPadding) return false
        if (iconSize != other.iconSize) return false
        if (cornerRadius != other.cornerRadius) return false

        return true
    }
}
