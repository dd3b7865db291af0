/*
 * Renders a form dropdown field: an optional label, a bordered box showing the current text with a
 * rotating arrow icon, and an optional error line below. Tapping the enabled box sets an expanded
 * flag. When options are given, that flag opens either a modal bottom sheet, where rows are marked
 * and then committed with a Select button, or a DropdownMenu sized to the box width, where a tap
 * commits at once. The remembered expanded flag, selected index and shown text are shared by both
 * pickers, and a commit sets the shown text before calling onSelect. A small circular checkbox
 * marks the sheet rows, and the previews exercise the states, sizes and overrides.
 */
package com.zalvator.designsystem.compose.dropdown

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dropdown.model.DropdownSize
import com.zalvator.designsystem.compose.dropdown.model.DropdownStyle
import com.zalvator.designsystem.compose.dropdown.model.DropdownStyle.BOTTOM_SHEET
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.util.ComponentState.ACTIVE
import com.zalvator.designsystem.compose.util.ComponentState.DISABLED
import com.zalvator.designsystem.compose.util.ComponentState.FOCUS
import com.zalvator.designsystem.compose.util.ComponentState.IDLE
import com.zalvator.designsystem.compose.util.ComponentState.INVALID
import com.zalvator.designsystem.compose.util.pxToDp

/**
 * Sample option list passed by the previews below.
 */
val defaultOptions = listOf("Option 1", "Option 2", "Option 3")

/**
 * Parameters are read in specific ways. selectedIndex only seeds the remembered selection, and a
 * null style falls to the DropdownMenu branch. A caller-supplied expanded state is shared, so the
 * caller can observe it and open or close the picker. itemContent is used only by the DropdownMenu
 * branch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlueprintDropdown(
    modifier: Modifier = Modifier,
    size: DropdownSize = DropdownSize.L48,
    style: DropdownStyle? = BOTTOM_SHEET,
    label: String? = null,
    placeholder: String? = null,
    icon: ImageVector? = null,
    options: List<String>? = null,
    selectedIndex: Int = 0,
    enabled: Boolean = true,
    helperText: String? = null,
    expanded: MutableState<Boolean>? = null,
    onSelect: ((String, Int) -> Unit)? = null,
    itemContent: (@Composable (String, Int) -> Unit)? = null
) {
    // Remembered without a key, so the state chosen on first composition is kept even if the
    // caller later passes a different MutableState.
    val dropdownExpanded = remember { expanded ?: mutableStateOf(false) }
    // Shadows the parameter and is remembered without a key, so later changes to the selectedIndex
    // argument do not move the selection.
    val selectedIndex = remember { mutableIntStateOf(selectedIndex) }
    // Keyed on placeholder, so a new placeholder resets the text. A non-null placeholder wins.
    // Otherwise the option at the current index is shown, and null options give an empty string.
    // Example: null placeholder, defaultOptions and index 2 give "Option 3". With options present
    // and no placeholder, the index must lie inside the list, or get throws.
    val selectedText = remember(placeholder) { mutableStateOf(placeholder ?: options?.get(selectedIndex.intValue).orEmpty()) }
    // Drives the arrow's rotation, animating to 180 degrees while open and back to 0 when closed.
    val backgroundRotation by animateFloatAsState(
        targetValue = if (dropdownExpanded.value) 180f else 0f,
        label = ""
    )
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Branch order sets precedence. Disabled beats invalid, invalid beats open, and open beats
    // focused. Example: an enabled field that has helperText and is open resolves to INVALID, so
    // its border uses the error color rather than the active one.
    val state = when {
        !enabled -> DISABLED
        helperText != null -> INVALID
        dropdownExpanded.value -> ACTIVE
        isFocused -> FOCUS
        else -> IDLE
    }
    // Skipping the partially expanded stop makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Box width in pixels, written on every layout pass and converted back to dp to size the
    // DropdownMenu. It is 0 until the box is first laid out.
    val widthState = remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier.wrapContentHeight()
    ) {
        // The label row is composed only when a label is given.
        label?.let {
            Text(
                modifier = Modifier
                    .padding(bottom = defaultDimension.s3)
                    .fillMaxWidth(),
                text = it,
                color = Colors.semanticGrayNeutralFgHigh,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Typography.label2
            )
        }

        // Border color, background and click handling all follow the resolved state. The size
        // passed in picks the corner radius and padding.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = when (state) {
                        ACTIVE -> Colors.semanticPrimaryBorderHigh
                        INVALID -> Colors.semanticErrorFgHigh
                        else -> Colors.semanticGrayNeutralBorderLightgray
                    },
                    shape = RoundedCornerShape(size.boxCornerRadius)
                )
                .background(
                    color = when (state) {
                        DISABLED -> Colors.semanticGrayNeutralBgMidgray
                        else -> Colors.semanticGrayNeutralBgWhite
                    },
                    shape = RoundedCornerShape(size.boxCornerRadius)
                )
                .onGloballyPositioned { widthState.intValue = it.size.width }
                .then(
                    if (enabled) {
                        // Opening is the only thing a tap on the box does. Closing happens through
                        // dismissal or a selection inside the pickers.
                        Modifier.clickable { dropdownExpanded.value = true }
                    } else {
                        // A disabled field gets no click handler at all, so it can never open.
                        Modifier
                    }
                )
        ) {
            // The row gives the text a weight of 1f, so the text fills all width left after the
            // icon. Long values are cut to one ellipsized line instead of pushing the icon out.
            Row(
                modifier = Modifier.padding(size.boxPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = selectedText.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = defaultDimension.s3)
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = when (state) {
                        ACTIVE -> Colors.semanticGrayNeutralFgMidOnGray
                        DISABLED -> Colors.semanticDisabledFgOnGray
                        else -> Colors.semanticGrayNeutralFgMidOnWhite
                    },
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = size.textStyle
                )

                // The same rotation is applied to a caller-supplied icon as to the default arrow.
                Icon(
                    imageVector = icon ?: Icons.Default.KeyboardArrowDown,
                    contentDescription = "Dropdown Arrow",
                    modifier = Modifier
                        .size(defaultDimension.s6)
                        .align(Alignment.CenterVertically)
                        .graphicsLayer { rotationZ = backgroundRotation },
                    tint = when (state) {
                        DISABLED -> Colors.semanticDisabledFgOnGray
                        else -> Colors.semanticGrayNeutralFgMidOnGray
                    }
                )
            }

            // With null options no picker is composed, but a tap still sets expanded, which
            // rotates the arrow and marks the field ACTIVE. A caller holding the expanded state
            // can use this to show its own UI.
            options?.let { options ->
                when (style) {
                    // The sheet exists in composition only while expanded is true, so closing
                    // removes it rather than hiding it.
                    BOTTOM_SHEET -> {
                        if (dropdownExpanded.value) {
                            // Dismissing only clears expanded. The shown text and onSelect are
                            // left untouched, but any row tapped meanwhile stays marked the next
                            // time the sheet opens.
                            ModalBottomSheet(
                                onDismissRequest = { dropdownExpanded.value = false },
                                modifier = Modifier.wrapContentHeight(),
                                sheetState = sheetState,
                                containerColor = Colors.semanticGrayNeutralBgWhite,
                                shape = RoundedCornerShape(defaultDimension.rounded4),
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(
                                            top = defaultDimension.s2,
                                            bottom = defaultDimension.s5
                                        )
                                ) {
                                    // Inside the sheet the label is repeated as a heading.
                                    label?.let {
                                        Text(
                                            modifier = Modifier
                                                .padding(
                                                    start = defaultDimension.s4,
                                                    end = defaultDimension.s4,
                                                    bottom = defaultDimension.s5,
                                                )
                                                .fillMaxWidth(),
                                            text = it,
                                            color = Colors.semanticGrayNeutralFgHigh,
                                            overflow = TextOverflow.Ellipsis,
                                            softWrap = false,
                                            maxLines = 1,
                                            style = Typography.heading4
                                        )
                                    }
                                    // Sheet rows always show the plain option text. A tap only
                                    // moves the marked index, and nothing is committed until
                                    // Select is pressed.
                                    LazyColumn {
                                        items(options.size) { index ->
                                            Row(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .clickable { selectedIndex.intValue = index }
                                                    .padding(
                                                        vertical = defaultDimension.s2,
                                                        horizontal = defaultDimension.s4
                                                    ),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                CircularCheckbox(checked = selectedIndex.intValue == index)
                                                Text(
                                                    modifier = Modifier.padding(start = defaultDimension.s3),
                                                    text = options[index],
                                                    color = Colors.semanticGrayNeutralFgHigh,
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1,
                                                    style = Typography.label2
                                                )
                                            }
                                        }
                                    }
                                    // Pressing Select without tapping a row commits the index
                                    // already held. Example: with the default index 0, it shows
                                    // "Option 1" and calls onSelect("Option 1", 0).
                                    BlueprintButton(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = defaultDimension.s4,
                                                end = defaultDimension.s4,
                                                top = defaultDimension.s7,
                                                bottom = defaultDimension.s4
                                            ),
                                        style = AppTheme.buttons.primary.m40,
                                        text = stringResource(R.string.common_select),
                                        onClick = {
                                            // Commit the option marked in the sheet
                                            val option = options[selectedIndex.intValue]
                                            selectedText.value = option
                                            onSelect?.invoke(option, selectedIndex.intValue)
                                            dropdownExpanded.value = false
                                        }
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Here a tap on an item commits at once: it closes the menu, stores the
                        // index and text, then calls onSelect. The menu width comes from the
                        // measured box width, so it lines up with the field.
                        DropdownMenu(
                            expanded = dropdownExpanded.value,
                            onDismissRequest = { dropdownExpanded.value = false },
                            modifier = Modifier
                                .width(widthState.intValue.pxToDp())
                                .background(Colors.semanticGrayNeutralBgWhite)
                        ) {
                            // Each item's text comes from itemContent, or from the plain option
                            // text when itemContent is null.
                            options.forEachIndexed { index, option ->
                                DropdownMenuItem(
                                    text = {
                                        if (itemContent != null) itemContent(option, index)
                                        else Text(text = option, style = Typography.caption3)
                                    },
                                    onClick = {
                                        dropdownExpanded.value = false
                                        selectedIndex.intValue = index
                                        selectedText.value = option
                                        onSelect?.invoke(option, index)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // The helper text is always drawn in the error color, and its presence alone puts the
        // field in the INVALID state.
        helperText?.let {
            Text(
                modifier = Modifier
                    .padding(top = defaultDimension.s3)
                    .fillMaxWidth(),
                text = it,
                color = Colors.semanticErrorFgHigh,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Typography.caption5
            )
        }
    }
}

/**
 * Draws a round selection mark. When checked, it is a primary-colored filled circle with a white
 * check icon inset by the small padding. Otherwise it is a white circle with a mid-gray outline
 * and no icon.
 */
@Composable
fun CircularCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(defaultDimension.s5)
            .border(
                width = 1.dp,
                color = if (checked) {
                    Colors.semanticPrimaryFgHigh
                } else {
                    Colors.semanticGrayNeutralBorderMidgray
                },
                shape = CircleShape
            )
            .background(
                color = if (checked) {
                    Colors.semanticPrimaryFgHigh
                } else {
                    Colors.semanticGrayNeutralFgWhite
                },
                shape = CircleShape
            )
    ) {
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(AppTheme.dimens.s1),
                tint = AppTheme.colors.semanticGrayNeutralFgWhite
            )
        }
    }
}

/**
 * Disabled field: gray background and disabled text color, with no click handler.
 */
@Preview
@Composable
fun PreviewBlueprintDialogDisabled() {
    BlueprintDropdown(
        options = defaultOptions,
        enabled = false
    )
}

@Preview
@Composable
fun PreviewBlueprintDialogIdle() {
    BlueprintDropdown(
        options = defaultOptions
    )
}

/**
 * Passing helperText gives the error border and the error message line.
 */
@Preview
@Composable
fun PreviewBlueprintDialogInvalid() {
    BlueprintDropdown(
        options = defaultOptions,
        helperText = "Error Message"
    )
}

@Preview
@Composable
fun PreviewBlueprintDialogL48() {
    BlueprintDropdown(
        options = defaultOptions
    )
}

/**
 * The size argument switches corner radius, padding and text style.
 */
@Preview
@Composable
fun PreviewBlueprintDialogM40() {
    BlueprintDropdown(
        size = DropdownSize.M40,
        options = defaultOptions
    )
}

@Preview
@Composable
fun PreviewBlueprintDialogS32() {
    BlueprintDropdown(
        size = DropdownSize.S32,
        options = defaultOptions
    )
}

/**
 * Since selectedText is keyed on placeholder, any change in the value passed here would reset the
 * shown text to it. While placeholder.value is null, the field receives "default".
 */
@Preview(showBackground = true)
@Composable
fun PreviewBlueprintDialogM40TextChanged() {
    val placeholder: MutableState<String?> = remember { mutableStateOf(null) }
    Column {
        BlueprintDropdown(
            size = DropdownSize.M40,
            placeholder = placeholder.value ?: "default",
            options = defaultOptions
        )
        Button(onClick = { placeholder.value = null }) {
        }
    }
}

/**
 * No options are passed, so the dropdown composes no picker of its own. Tapping it flips the
 * shared flag, and this preview then shows its own sheet. Dismissing that sheet clears the same
 * flag, which also turns the arrow back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun PreviewBlueprintDialogOverrideDropdownMenu() {
    val sheetState = rememberModalBottomSheetState()
    val bottomSheetExpanded = remember { mutableStateOf(false) }
    BlueprintDropdown(
        placeholder = "Click to show Bottom sheet",
        expanded = bottomSheetExpanded
    )

    if (bottomSheetExpanded.value) {
        ModalBottomSheet(
            onDismissRequest = { bottomSheetExpanded.value = false },
            sheetState = sheetState
        ) {
        }
    }
}

/**
 * With no placeholder, the field starts by showing the third option.
 */
@Preview
@Composable
fun PreviewBlueprintDialogWithSelectedIndex() {
    BlueprintDropdown(
        options = defaultOptions,
        selectedIndex = 2
    )
}

/**
 * The label appears above the field, and again as the sheet heading when the sheet opens.
 */
@Preview
@Composable
fun PreviewBlueprintDialogWithTitle() {
    BlueprintDropdown(
        label = "Title",
        options = defaultOptions
    )
}

@Preview
@Composable
fun PreviewBlueprintDialogWithCustomOptionInterface() {
    BlueprintDropdown(
        options = defaultOptions,
        itemContent = { option, index ->
        }
    )
}
