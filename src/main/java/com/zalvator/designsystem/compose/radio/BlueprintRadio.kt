/*
 * Draws a design-system radio button: a fixed-size drawn circle with an optional text label beside
 * it in a row, plus previews of several styles. BlueprintRadio picks the text colour and spacing
 * from the given RadioStyle and passes its radio colours down to RadioButtonComponent.
 * RadioButtonComponent reads hover and focus from one interaction source and animates the inner
 * dot's radius from the checked flag. It hands these states to RadioCanvasDraw, which serves as
 * the Canvas draw block. Checked state is never held here, so callers must flip it themselves in
 * onClick.
 */
package com.zalvator.designsystem.compose.radio

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.radio.model.RadioStyle
import com.zalvator.designsystem.compose.theme.Radio
import com.zalvator.designsystem.compose.theme.bold
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size12
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.designsystem.compose.theme.size16
import drawing.RadioCanvasDraw

@Composable
fun BlueprintRadio(
    style: RadioStyle,
    text: String? = null,
    enabled: Boolean,
    checked: Boolean,
    onClick: (() -> Unit)?,
) {

    // The whole row, label included, reacts to taps only when the radio is enabled and a handler
    // is given; otherwise the row gets a plain Modifier and only the inner circle's own
    // selectable, if any, is left.
    val clickModifier = if (enabled && onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }

    Row(
        modifier = Modifier.then(clickModifier),
        horizontalArrangement = Arrangement.spacedBy(style.paddingItem),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same onClick is passed on, so the circle carries its own selectable modifier in
        // addition to the row's clickable.
        RadioButtonComponent(
            checked = checked,
            onClick = onClick,
            enabled = enabled,
            colors = style.radioColor
        )
        // With a null text only the circle is laid out, and the paddingItem spacing has nothing to
        // separate.
        text?.let {
            Text(
                text = text,
                color = if (enabled) style.textColor.enabled else style.textColor.disabled,
                style = style.textAppearanceStyle()
            )
        }
    }
}

@Preview
@Composable
fun PreviewRadioDisabled() {
    // Starts checked so the disabled look is shown in its selected state; with enabled set to
    // false, neither the row nor the circle runs onClick.
    val state = remember { mutableStateOf(true) }
    BlueprintRadio(
        style = Radio.default,
        text = "Blueprint Radio",
        enabled = false,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioEnable() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioSize12() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default.size12,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioSize14() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default.size14,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioSize16() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default.size16,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioTextBold() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default.bold,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

@Preview
@Composable
fun PreviewRadioTextMedium() {
    val state = remember { mutableStateOf(false) }
    BlueprintRadio(
        style = Radio.default.medium,
        text = "Blueprint Radio",
        enabled = true,
        checked = state.value,
        onClick = { state.value = !state.value }
    )
}

/**
 * Renders a 20dp circle that is clickable only when onClick is non-null; the enabled flag changes
 * both the drawing and whether selectable accepts input.
 */
@Composable
internal fun RadioButtonComponent(
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioStyle.RadioColors,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Hover and focus come from the same interactionSource given to selectable, so they only
    // change when that modifier is attached or the caller's source emits them.
    val hovered = interactionSource.collectIsHoveredAsState()
    val focused = interactionSource.collectIsFocusedAsState()

    val size = 20.dp
    val dotSize = 8.dp
    val borderSize = 1.dp
    val dotMargin = 3.dp
    val outerCornerSize = 16.dp


    // isChecked
    val targetDotRadius = if (checked) dotSize / 2 else 0.dp
    // The dot grows from 0dp to 4dp, half of dotSize, when checked and shrinks back when cleared,
    // so the drawing always gets an animated value instead of a jump.
    val dotRadius = animateDpAsState(
        targetValue = targetDotRadius,
        animationSpec = tween(
            durationMillis = if (checked) 100 else 100
        ),
        label = "dotRadius"
    )

    val clickModifier = if (onClick != null) {
        Modifier.selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = size / 2 + 2.dp),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick,
        )
    } else {
        Modifier
    }

    // The keys include State holders whose identity stays the same across recompositions, so the
    // draw object is rebuilt only when enabled or colors change; the holders themselves, not their
    // current values, are passed in.
    val onDrawComponent = remember(hovered, focused, enabled, colors, dotRadius) {
        RadioCanvasDraw(
            borderSize,
            outerCornerSize,
            dotMargin,
            colors,
            dotRadius,
            hovered,
            focused,
            enabled
        )
    }

    // Placing wrapContentSize before requiredSize centres the 20dp circle when the parent gives
    // more room. requiredSize keeps it 20dp even under tighter constraints, and the caller's
    // modifier comes before the selectable area.
    Canvas(
        modifier
            .then(clickModifier)
            .wrapContentSize(Alignment.Center)
            .requiredSize(size), onDrawComponent
    )
}
