/*
 * Compose Modifier helpers for rounded borders and clips, a click handler that collapses rapid
 * repeats, conditional chaining, a cached dashed border, snackbar padding and a visibility switch.
 */
package com.zalvator.app.util.extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.zalvator.app.compose.common.multipleEventsCutter

fun Modifier.borderRoundedCornerShape(width: Dp,color: Color,roundedCornerSize: Dp) =
    border(width, color, RoundedCornerShape(roundedCornerSize))

/**
 * Indication and interactionSource are null, so clicks show no ripple or other press feedback.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    timeoutMillis: Long = 300,
    onClick: () -> Unit
) = then(composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector lists this under the name clickable, matching the standard modifier.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Clicks go through multipleEventsCutter: of clicks less than timeoutMillis apart only the last
    // runs, timeoutMillis after it; default is 300 ms.
    multipleEventsCutter(timeoutMillis) { manager ->
        Modifier.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            onClick = { manager.processEvent(onClick) },
            role = role,
            indication = null,
            interactionSource = null
        )
    }
})

/**
 * The lambda runs on a fresh Modifier and is then chained after this, e.g. conditional(true) {
 * padding(4.dp) } appends padding(4.dp); false returns the chain untouched.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier = if (condition) {
    then(Modifier.modifier())
} else {
    this
}

fun Modifier.dashedBorder(
    width: Dp,
    color: Color,
    cornerRadius: Dp
): Modifier = composed {
    val density = LocalDensity.current
    // Sizes are converted with the current density, e.g. 1.dp at density 2 gives 2f px.
    val strokeWidthPx = with(density) { width.toPx() }
    val radius = with(density) { cornerRadius.toPx() }

    // Keyed on pixel sizes and color, so a density or argument change builds a new drawer;
    // otherwise recompositions reuse the same one.
    val cacheDrawer = remember(strokeWidthPx, radius, color) {
        DashedBorderCacheDrawer(strokeWidthPx, radius, color)
    }

    then(Modifier.drawWithCache(cacheDrawer))
}

fun Modifier.paddingSnackbar(horizontalPadding: Dp? = null): Modifier {
    // Status bar padding is always added; horizontal padding is added only when given, so null
    // leaves just the inset.
    return statusBarsPadding().run {
        horizontalPadding?.let {
            padding(horizontal = it)
        } ?: this
    }
}


// MARK: - Rounded corner shape
fun Modifier.roundedCornerShape(size: Dp): Modifier =
    clip(RoundedCornerShape(size = size))

/**
 * When visible, the receiver comes back as is; otherwise InvisibleModifier is appended after the
 * existing chain.
 */
fun Modifier.visible(visible: Boolean) = if (visible) this else this then InvisibleModifier
