package com.zalvator.designsystem.compose.button.model

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.util.StateColors

/**
 * Colours for each button state; hovered, pressed and focused may be null, while enabled, disabled
 * and loading are always set.
 */
public data class StateButtonColors(
    override val enabled: Color,
    override val disabled: Color,
    override val hovered: Color? = null,
    override val pressed: Color? = null,
    override val focused: Color? = null,
    val loading: Color,
) : StateColors() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateButtonColors) return false

        if (enabled != other.enabled) return false
        if (disabled != other.disabled) return false
        if (hovered != other.hovered) return false
        if (pressed != other.pressed) return false
        if (focused != other.focused) return false
        if (loading != other.loading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // Hashes the colour's value converted to Long, not the Color itself; equal colours still
        // hash equally, so this stays consistent with equals.
        result = 31 * result + disabled.value.toLong().hashCode()
        // A null state colour contributes 0, so null and non-null colours hash apart in most
        // cases.
        result = 31 * result + (hovered?.hashCode() ?: 0)
        result = 31 * result + (pressed?.hashCode() ?: 0)
        result = 31 * result + (focused?.hashCode() ?: 0)
        result = 31 * result + loading.hashCode()
        return result
    }
}
