/*
 * Renders a design-system toggle button and the previews that show its variants. The stateless
 * overload draws a padded, bordered button. Its background, border, icon tint and text colour each
 * come from the style's colour states, chosen from the `enabled` and `checked` flags. The stateful
 * overload keeps a `MutableState<Boolean>` and forwards its value as `checked`. Its click handler
 * flips that value, so the next recomposition redraws the button in its new state. The preview
 * helpers lay the same style out at four sizes for each style in a list.
 */
package com.zalvator.designsystem.compose.toggle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.ButtonWithoutOuterPadding
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.bold
import com.zalvator.designsystem.compose.theme.lg
import com.zalvator.designsystem.compose.theme.md
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.rectangle
import com.zalvator.designsystem.compose.theme.rounded
import com.zalvator.designsystem.compose.theme.sm
import com.zalvator.designsystem.compose.theme.xs
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle

/**
 * Stateful overload. The default `state` is remembered at the caller's call site, so it survives
 * recomposition but is private to that button. Pass an explicit state to read or share the checked
 * value from outside.
 */
@Composable
fun BlueprintToggleButton(
    @DrawableRes icon: Int? = null,
    text: String,
    style: ToggleButtonStyle,
    enabled: Boolean = true,
    state: MutableState<Boolean> = remember { mutableStateOf(false) } ,
) = BlueprintToggleButton(
    icon = icon,
    text = text,
    style = style,
    checked = state.value,
    enabled = enabled,
) {
    // Writing `state.value` invalidates the composable that read it above. The delegate then
    // recomposes with the flipped `checked` value.
    state.value = !state.value
}

@Composable
fun BlueprintToggleButton(
    @DrawableRes icon: Int? = null,
    text: String,
    style: ToggleButtonStyle,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The button's onClick is only forwarded while enabled; enabled also selects the disabled
    // colours here.
    ButtonWithoutOuterPadding(
        modifier = Modifier
            .zIndex(
                when (checked) {
                    // A checked button gets a higher `zIndex` than its unchecked siblings in the
                    // same parent. Where siblings overlap, the checked one is drawn on top.
                    true -> 1f
                    false -> 0f
                }
            )
            .height(style.toggleSize),
        onClick = { if (enabled) onClick() },
        shape = RoundedCornerShape(style.getCornerRadius()),
        backgroundColor = when {
            // The order of the branches sets priority: disabled beats checked. A button that is
            // both checked and disabled shows the `disable` colour, not the `active` one.
            !enabled -> style.backgroundColorState.disable
            checked -> style.backgroundColorState.active
            else -> style.backgroundColorState.idle
        },
        border = BorderStroke(
            width = 1.dp,
            color = when {
                // The border uses the same disabled-over-checked priority as the background, so
                // the border and the fill change state together.
                !enabled -> style.strokeColorState.disable
                checked -> style.strokeColorState.active
                else -> style.strokeColorState.idle
            }
        )
    ){
        // Only horizontal padding is applied. The button's height is fixed by `style.toggleSize`,
        // and the content is centred vertically inside it.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = style.paddingHorizontal,
                    vertical = 0.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(style.paddingItem),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null `icon`, only the text is emitted. `spacedBy` spaces only between
            // children, so no leading gap of `paddingItem` appears.
            icon?.let {
                // `contentDescription` is null, so accessibility services skip the icon and
                // announce only the text.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(style.iconSize),
                    tint = when {
                        // The icon tint and the text colour below use the same `contentColorState`
                        // branch. Change them together or the icon and label will differ.
                        !enabled -> style.contentColorState.disable
                        checked -> style.contentColorState.active
                        else -> style.contentColorState.idle
                    }
                )
            }
            Text(
                modifier = Modifier,
                text = text,
                color = when {
                    !enabled -> style.contentColorState.disable
                    checked -> style.contentColorState.active
                    else -> style.contentColorState.idle
                },
                style = style.getTextAppearance()
            )
        }
    }
}

//region Preview

@Preview
@Composable
fun PreviewToggleButtonDisable() {
    // Every style here is rendered with `enabled = false`. Each button therefore shows the
    // `disable` colours, whatever the shared checked state is.
    BasePreviewToggleButton(
        styles = listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
            AppTheme.toggle.default.bold.rectangle,
            AppTheme.toggle.default.medium.rectangle,
        ),
        enabled = false
    )
}

@Preview
@Composable
fun PreviewToggleButtonFontWeight() {
    // Compares the bold and medium weights, both with rounded corners.
    BasePreviewToggleButton(
        styles = listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
        )
    )
}

@Preview
@Composable
fun PreviewToggleButtonShape() {
    // Uses the default style with only a shape applied, without choosing a font weight first.
    BasePreviewToggleButton(
        styles = listOf(
            AppTheme.toggle.default.rounded,
            AppTheme.toggle.default.rectangle,
        )
    )
}

@Preview
@Composable
fun PreviewToggleButtonSize() {
    // Each of these four styles becomes one row with four sizes, giving sixteen buttons in all.
    BasePreviewToggleButton(
        styles = listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
            AppTheme.toggle.default.bold.rectangle,
            AppTheme.toggle.default.medium.rectangle,
        )
    )
}

@Preview
@Composable
fun PreviewToggleButtonWithIcon() {
    // The only preview that passes an icon, so it shows the icon-plus-text layout.
    BasePreviewToggleButton(
        styles = listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
            AppTheme.toggle.default.bold.rectangle,
            AppTheme.toggle.default.medium.rectangle,
        ),
        enabled = true,
        icon = R.drawable.ic_hexagon_exclamation_line
    )
}

/**
 * Lays out one `Row` per style. Each row holds the `lg`, `md`, `sm` and `xs` sizes of that style,
 * spaced 8.dp apart horizontally and vertically.
 */
@Composable
fun BasePreviewToggleButton(
    styles: List<ToggleButtonStyle>,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
) {
    // One state is shared by every button in the preview. Clicking any button flips all of them,
    // so every size and style shows the same checked state.
    val state: MutableState<Boolean> = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        styles.forEach { style ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The four calls differ only in the size applied to `style`. They pass the same
                // `checked` value and the same toggle lambda.
                BlueprintToggleButton(
                    icon = icon,
                    text = "Toggle",
                    style = style.lg,
                    checked = state.value,
                    enabled = enabled
                ) {
                    // Flips the shared state, which re-renders every button in the preview.
                    state.value = !state.value
                }
                BlueprintToggleButton(
                    icon = icon,
                    text = "Toggle",
                    style = style.md,
                    checked = state.value,
                    enabled = enabled
                ) {
                    state.value = !state.value
                }
                BlueprintToggleButton(
                    icon = icon,
                    text = "Toggle",
                    style = style.sm,
                    checked = state.value,
                    enabled = enabled
                ) {
                    state.value = !state.value
                }
                BlueprintToggleButton(
                    icon = icon,
                    text = "Toggle",
                    style = style.xs,
                    checked = state.value,
                    enabled = enabled
                ) {
                    state.value = !state.value
                }
            }
        }
    }
}

//endregion
