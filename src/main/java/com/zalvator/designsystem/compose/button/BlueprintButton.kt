/*
 * Draws a themed Material 3 button whose height, corner shape, padding, border and colors all come
 * from a BaseButtonStyle, with an optional loading spinner, leading icon, text and trailing icon.
 * BlueprintButton keeps one interaction source and collects its pressed, hovered and focused
 * states. It passes these, with the loading and enabled flags, to resolveButtonColor, which picks
 * the foreground, background and stroke colors from a StateButtonColors. The same source goes to
 * the Material Button, so the states read here follow real touches on it. The preview functions
 * render primary buttons in their default, disabled and loading states, and text-button variants
 * at three sizes each.
 */
package com.zalvator.designsystem.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.button.model.StateButtonColors
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.BaseButtonStyle
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.lg
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.md
import com.zalvator.designsystem.compose.theme.sm

@Composable
fun BlueprintButton(
    modifier: Modifier = Modifier,
    style: BaseButtonStyle,
    text: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions; a fresh source each time would lose the
    // collected states, and Button would report interactions to a different object than the one
    // read here.
    val interactionSource = remember { MutableInteractionSource() }
    // The State objects themselves are passed on, and resolveButtonColor reads .value during
    // composition, so a press, hover or focus change recomposes the button with new colors.
    val isPressed = interactionSource.collectIsPressedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Only the height is fixed by the style; width stays with the caller's modifier, which the
    // previews set to wrapContentWidth.
    val defaultModifier =
        modifier
            .height(style.size.height)

    // Button is disabled while loading, so onClick cannot fire until isLoading goes back to false,
    // even when enabled is true.
    val loadingEnabled = enabled && !isLoading

    // Resolved once here for Button's content color; the spinner and icon tints below resolve it
    // again with the same inputs.
    val foregroundColor =
        resolveButtonColor(
            style.colors.foreground,
            isLoading,
            enabled,
            isPressed,
            isHovered,
            isFocused,
        )
    val backgroundColor =
        resolveButtonColor(
            style.colors.background,
            isLoading,
            enabled,
            isPressed,
            isHovered,
            isFocused,
        )

    // The container and content slots take the resolved colors, while the disabled slots come
    // straight from the style's disabled entries, used whenever Button's enabled argument is
    // false.
    val colors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = foregroundColor,
        disabledContainerColor = style.colors.background.disabled,
        disabledContentColor = style.colors.foreground.disabled,
    )

    // A null cornerRadius gives sharp square corners; a value such as 8.dp gives
    // RoundedCornerShape(8.dp).
    val shape: Shape =
        style.size.cornerRadius
            ?.let { RoundedCornerShape(it) }
            ?: RectangleShape

    val strokeColor = style.colors.strokeColor
    // With no strokeColor the border is null and none is drawn; otherwise a 1dp border follows the
    // same state rules as the text and fill.
    val border =
        strokeColor?.let {
            val borderColor = resolveButtonColor(it, isLoading, enabled, isPressed, isHovered, isFocused)
            BorderStroke(width = 1.dp, color = borderColor)
        }

    // Vertical padding is 0 so the style's height alone sets the button's vertical size; only
    // horizontal padding comes from the style.
    Button(
        onClick = onClick,
        modifier = defaultModifier,
        enabled = loadingEnabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = PaddingValues(horizontal = style.size.paddingHorizontal, vertical = 0.dp),
        interactionSource = interactionSource,
    ) {
        // The spinner is drawn before the leading icon, so a loading button with a leading icon
        // shows both, spinner first.
        if (isLoading) {
            // Sized like the icons so loading does not change the row height; the track uses the
            // background color so only the spinning arc stands out.
            CircularProgressIndicator(
                modifier = Modifier.size(style.size.iconSize),
                color = resolveButtonColor(style.colors.foreground, isLoading, enabled, isPressed, isHovered, isFocused),
                strokeWidth = defaultDimension.s1,
                trackColor = resolveButtonColor(style.colors.background, isLoading, enabled, isPressed, isHovered, isFocused),
            )
            // Keeps the same gap after the spinner that a leading icon gets.
            Spacer(Modifier.width(style.size.iconPadding))
        }
        // Button lays its content out in a row, so items go left to right: spinner, leading icon,
        // text, trailing icon.
        leadingIcon?.let {
            // The tint replaces the drawable's own colors with the resolved foreground, so icons
            // change color with the text on press, hover or focus.
            Image(
                painter = painterResource(it),
                contentDescription = "icon",
                modifier = Modifier.size(style.size.iconSize),
                colorFilter = ColorFilter.tint(resolveButtonColor(style.colors.foreground, isLoading, enabled, isPressed, isHovered, isFocused)),
            )
            // The spacer sits inside the let, so no gap is added when there is no leading icon.
            Spacer(Modifier.width(style.size.iconPadding))
        }
        text?.let {
            // maxLines defaults to Int.MAX_VALUE, so long text wraps without limit unless the
            // caller caps it.
            Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = style.size.textAppearance,
                maxLines = maxLines,
            )
        }
        // Spacer comes before the trailing icon here, mirroring the leading side, so the gap
        // always sits between text and icon.
        trailingIcon?.let {
            Spacer(Modifier.width(style.size.iconPadding))
            Image(
                painter = painterResource(it),
                contentDescription = "icon",
                modifier = Modifier.size(style.size.iconSize),
                colorFilter = ColorFilter.tint(resolveButtonColor(style.colors.foreground, isLoading, enabled, isPressed, isHovered, isFocused)),
            )
        }
    }
}

/**
 * Primary style at the m40 size in its default enabled state.
 */
@Preview
@Composable
fun PreviewButton() {
    BlueprintButton(
        modifier = Modifier.wrapContentWidth(),
        style = AppTheme.buttons.primary.m40,
        text = "Test",
    ) {}
}

/**
 * Same style with enabled false, so Button uses the style's disabled slots.
 */
@Preview
@Composable
fun PreviewButtonDisable() {
    BlueprintButton(
        modifier = Modifier.wrapContentWidth(),
        style = AppTheme.buttons.primary.m40,
        text = "Test",
        enabled = false,
    ) {}
}

/**
 * Same style while loading; the spinner is shown before the text and clicks are blocked.
 */
@Preview
@Composable
fun PreviewButtonLoading() {
    BlueprintButton(
        modifier = Modifier.wrapContentWidth(),
        style = AppTheme.buttons.primary.m40,
        text = "Test",
        isLoading = true,
    ) {}
}

/**
 * Danger text buttons at lg, md and sm stacked 8dp apart to compare sizes.
 */
@Preview
@Composable
fun PreviewTextButtonDanger() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The extra quote marks inside the raw-string delimiters become part of the value, so the
        // label is rendered with surrounding quote characters.
        val text = """"Change here""""
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.danger.lg,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.danger.md,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.danger.sm,
            text = text,
            isLoading = false,
        ) {}
    }
}

/**
 * Neutral black text buttons at the three sizes.
 */
@Preview
@Composable
fun PreviewTextButtonNeutralBlack() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val text = """"Change here""""
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralBlack.lg,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralBlack.md,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralBlack.sm,
            text = text,
            isLoading = false,
        ) {}
    }
}

/**
 * Neutral white text buttons at the three sizes.
 */
@Preview
@Composable
fun PreviewTextButtonNeutralWhite() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val text = """"Change here""""
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralWhite.lg,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralWhite.md,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.neutralWhite.sm,
            text = text,
            isLoading = false,
        ) {}
    }
}

/**
 * Primary text buttons at the three sizes.
 */
@Preview
@Composable
fun PreviewTextButtonPrimary() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val text = """"Change here""""
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.primary.lg,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.primary.md,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.primary.sm,
            text = text,
            isLoading = false,
        ) {}
    }
}

/**
 * Success text buttons at the three sizes.
 */
@Preview
@Composable
fun PreviewTextButtonSuccess() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val text = """"Change here""""
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.success.lg,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.success.md,
            text = text,
            isLoading = false,
        ) {}
        BlueprintButton(
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.textButtons.success.sm,
            text = text,
            isLoading = false,
        ) {}
    }
}

// Interaction states win over loading/enabled; a missing state color falls back to the enabled color.
fun resolveButtonColor(
    colors: StateButtonColors,
    isLoading: Boolean,
    isEnabled: Boolean,
    isPressed: State<Boolean>,
    isHovered: State<Boolean>,
    isFocused: State<Boolean>,
): Color =
    when {
        // The branches are checked top to bottom, so pressed beats hovered and hovered beats
        // focused; for example, pressed while loading returns pressed, or enabled if pressed is
        // null, rather than loading.
        isPressed.value -> colors.pressed ?: colors.enabled
        isHovered.value -> colors.hovered ?: colors.enabled
        isFocused.value -> colors.focused ?: colors.enabled
        // Loading is checked before enabled, so isLoading true with isEnabled false still returns
        // the loading color, not disabled.
        isLoading -> colors.loading
        // Reached only with no interaction and no loading; when isEnabled is also false, the
        // disabled color is returned.
        isEnabled -> colors.enabled
        else -> colors.disabled
    }
