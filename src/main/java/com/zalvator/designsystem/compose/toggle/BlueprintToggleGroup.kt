/*
 * Draws a horizontal group of joined toggle buttons, styled by a ToggleButtonStyle, with either
 * icons or text, plus preview composables. BaseBlueprintToggleGroup does all layout and styling:
 * for each item it works out an overlap offset, a z-order, a corner shape and active or idle
 * colors, then hands drawing to a content lambda. The icon and text variants only supply that
 * lambda. Selection is not stored here: callers pass selectedIndex and update it from onItemClick,
 * and the previews keep it in remembered state.
 */
package com.zalvator.designsystem.compose.toggle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.ButtonWithoutOuterPadding
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.*
import com.zalvator.designsystem.compose.toggle.model.ToggleButtonStyle

/**
 * A null selectedIndex, or one outside the item range, leaves every item idle. onItemClick gets
 * the item's position, not the item itself, so callers map it back to their own list.
 */
@Composable
fun <T> BaseBlueprintToggleGroup(
    style: ToggleButtonStyle,
    items: List<T>,
    selectedIndex: Int? = null,
    onItemClick: (Int) -> Unit,
    itemContent: @Composable (T, Color) -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Offsets add up with position: item 0 at 0dp, item 1 at -1dp, item 2 at -2dp. Each border
        // therefore covers its left neighbour's 1dp border. Offset does not change measured size,
        // so the Row still reserves the full unshifted width, and the last item ends (n - 1)dp
        // short of the Row's right edge.
        items.forEachIndexed { index, item ->
            val isSelected = selectedIndex == index

            // Neighbouring toggles overlap by 1dp each so their borders merge; the selected one is drawn on top
            val baseModifier = Modifier
                .offset(x = if (index == 0) 0.dp else -index.dp, y = 0.dp)
                .zIndex(if (isSelected) 1f else 0f)
                .height(style.toggleSize)

            // The first branch that matches wins. A one-item group gets only its start corners
            // rounded, and the middle items of lists with three or more items have square corners.
            val shape = when {
                index == 0 -> RoundedCornerShape(
                    topStart = style.getCornerRadius(),
                    bottomStart = style.getCornerRadius(),
                    topEnd = 0.dp,
                    bottomEnd = 0.dp
                )
                index == items.lastIndex -> RoundedCornerShape(
                    topStart = 0.dp,
                    bottomStart = 0.dp,
                    topEnd = style.getCornerRadius(),
                    bottomEnd = style.getCornerRadius()
                )
                else -> RectangleShape
            }

            // Stroke, background and content colors each choose between the style's active and
            // idle values using the same index check as isSelected.
            val strokeColor = if (selectedIndex == index) {
                style.strokeColorState.active
            } else {
                style.strokeColorState.idle
            }

            val backgroundColor = if (selectedIndex == index) {
                style.backgroundColorState.active
            } else {
                style.backgroundColorState.idle
            }

            // The 1dp border width matches the 1dp per-index overlap, so each shared edge shows a
            // single line.
            ButtonWithoutOuterPadding(
                onClick = { onItemClick(index) },
                modifier = baseModifier,
                shape = shape,
                border = BorderStroke(1.dp, strokeColor),
                backgroundColor = backgroundColor,
                content = {
                    val contentColor = if (selectedIndex == index) {
                        // The content color is chosen inside the content lambda and passed to
                        // itemContent, so the icon or text variants never read the style's color
                        // states themselves.
                        style.contentColorState.active
                    } else {
                        style.contentColorState.idle
                    }
                    itemContent(item, contentColor)
                }
            )
        }
    }
}

/**
 * Each item is a drawable resource id drawn as an Icon tinted with the content color. There is no
 * content description, and size and horizontal padding come from the style.
 */
@Composable
@JvmName("BlueprintToggleImageGroup")
fun BlueprintToggleImageGroup(
    style: ToggleButtonStyle,
    @DrawableRes items: List<Int>,
    selectedIndex: Int? = null,
    onItemClick: ((Int) -> Unit),

    ) {
    BaseBlueprintToggleGroup(
        style,
        items,
        selectedIndex,
        onItemClick
    ) { item, contentColor ->
        Icon(
            painter = painterResource(id = item),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = style.paddingHorizontal)
                .size(style.iconSize),
            tint = contentColor,
        )
    }
}

/**
 * Each string is drawn as Text in the content color, using the style's text appearance and
 * horizontal padding.
 */
@Composable
@JvmName("BlueprintToggleTextGroup")
fun BlueprintToggleTextGroup(
    style: ToggleButtonStyle,
    items: List<String>,
    selectedIndex: Int? = null,
    onItemClick: ((Int) -> Unit),
) {
    BaseBlueprintToggleGroup(
        style, items, selectedIndex, onItemClick,
        { item, contentColor ->
            Text(
                text = item,
                modifier = Modifier
                    .padding(horizontal = style.paddingHorizontal),
                color = contentColor,
                style = style.getTextAppearance(),
            )
        }
    )
}

/**
 * For each style it shows one row with its md, sm and xs variants. All groups in this call share
 * one selectedIndex state, so a click in any group selects the same position in every group.
 */
@Composable
fun basePreviewToggleGroupText(styles: List<ToggleButtonStyle>) {
    val selectedIndex = remember {
        mutableStateOf<Int?>(null)
    }

    // Three items also exercise the middle branch that uses RectangleShape.
    val textList = listOf("A", "B", "C")
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        for (style in styles) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)

            ) {
                // The three calls differ only in size variant. Each writes the clicked position
                // back into the shared state, which causes recomposition with the new selection.
                BlueprintToggleTextGroup(
                    style = style.md,
                    items = textList,
                    selectedIndex = selectedIndex.value,
                    onItemClick = { id ->
                        selectedIndex.value = id
                    })
                BlueprintToggleTextGroup(
                    style = style.sm,
                    items = textList,
                    selectedIndex = selectedIndex.value,
                    onItemClick = { id ->
                        selectedIndex.value = id
                    })
                BlueprintToggleTextGroup(
                    style = style.xs,
                    items = textList,
                    selectedIndex = selectedIndex.value,
                    onItemClick = { id ->
                        selectedIndex.value = id
                    })
            }
        }
    }
}

/**
 * Compares the bold and medium font weights, both with rounded corners.
 */
@Composable
@Preview
fun PreviewToggleGroupFontWeight() {
    basePreviewToggleGroupText(
        listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
        )
    )
}

/**
 * Compares the rounded and rectangle shape variants of the default style.
 */
@Composable
@Preview
fun PreviewToggleGroupShape() {
    basePreviewToggleGroupText(
        listOf(
            AppTheme.toggle.default.rounded,
            AppTheme.toggle.default.rectangle,
        )
    )
}

/**
 * Shows every pairing of the two weights and two shapes, each at three sizes.
 */
@Composable
@Preview
fun PreviewToggleGroupSize() {
    basePreviewToggleGroupText(
        listOf(
            AppTheme.toggle.default.bold.rounded,
            AppTheme.toggle.default.medium.rounded,
            AppTheme.toggle.default.bold.rectangle,
            AppTheme.toggle.default.medium.rectangle,
        )
    )
}

/**
 * Stacks the text groups above icon groups. The icon groups use their own selectedIndex state,
 * separate from the state inside basePreviewToggleGroupText, so selecting in one block does not
 * affect the other.
 */
@Composable
@Preview
fun PreviewToggleGroupStyle() {
    val list = listOf(
        AppTheme.toggle.default.bold.rounded,
        AppTheme.toggle.default.bold.rectangle,
    )
    val selectedIndex = remember {
        mutableStateOf<Int?>(null)
    }

    // With two icons, index 0 takes the start-rounded shape and index 1 the end-rounded shape, so
    // no rectangle item appears.
    val iconList = listOf(R.drawable.ic_circle_1_fill, R.drawable.ic_circle_2_fill)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        basePreviewToggleGroupText(list)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,

            ) {
            for (style in list) {

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The md, sm and xs icon groups share this preview's state, so they always
                    // show the same selected position.
                    BlueprintToggleImageGroup(
                        style = style.md,
                        items = iconList,
                        selectedIndex = selectedIndex.value,
                        onItemClick = { id ->
                            selectedIndex.value = id
                        })
                    BlueprintToggleImageGroup(
                        style = style.sm,
                        items = iconList,
                        selectedIndex = selectedIndex.value,
                        onItemClick = { id ->
                            selectedIndex.value = id
                        })
                    BlueprintToggleImageGroup(
                        style = style.xs,
                        items = iconList,
                        selectedIndex = selectedIndex.value,
                        onItemClick = { id ->
                            selectedIndex.value = id
                        })
                }
            }
        }

    }
}
