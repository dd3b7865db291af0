/*
 * Draws a square checkbox with an optional text label in one row, plus a group variant that
 * derives its checked state and icon from a list of item flags. BlueprintCheckBox reads press,
 * hover and focus from one interaction source to add a shadow, animates the box background colour,
 * and slides the check icon in when checked. GroupBlueprintCheckBox reduces the item list with the
 * List<Boolean> helpers, picks the full or partial icon and wraps the callback before passing
 * everything to BlueprintCheckBox. The previews wire both to remembered state, and the group
 * preview maps one group tap onto every item.
 */
package com.zalvator.designsystem.compose.checkbox

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.theme.CheckBox
import com.zalvator.designsystem.compose.theme.CheckBoxStyle

/**
 * Composable **[BlueprintCheckBox]** แสดงกล่องเช็คสี่เหลี่ยม
 * พร้อม [label] ที่แสดงถัดไปในแถวเดียวกัน
 *
 * @param modifier ปรับแต่องค์ประกอบ
 * @param label ป้ายกำกับสำหรับ [BlueprintCheckBox]
 * @param checked สถานะของ [BlueprintCheckBox]
 * @param enabled เปิดใช้งาน [BlueprintCheckBox] หรือไม่
 * @param style รูปแบบ [BlueprintCheckBox]
 * @param iconRes ไอคอนการตรวจสอบสำหรับ [BlueprintCheckBox]
 * @param onCheckedChange ฟังก์ชันที่เรียกเมื่อมีการเลือก [BlueprintCheckBox]
 */
@Composable
public fun BlueprintCheckBox(
    modifier: Modifier = Modifier,
    label: String? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    style: CheckBoxStyle = CheckBox.font16,
    @DrawableRes iconRes: Int = R.drawable.ic_checkbox_mark,
    onCheckedChange: (Boolean) -> Unit,
) {
    // One interaction source is remembered so press, hover and focus can be read for the box
    // styling. It is passed to toggleable so those states are reported here.
    val interactionSource = remember { MutableInteractionSource() }
    // These flags only drive the shadow below. They change as toggleable reports interactions
    // anywhere on the row, not just on the box.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The density is read here because the enter animation's offset lambda needs it to turn the
    // icon size from dp into pixels.
    val density = LocalDensity.current
    val checkedBoxBackgroundColor = style.colors.getBoxBackgroundColor(checked, enabled)
    // Only the background colour is animated. The border colour from getBoxBorderColor switches at
    // once when checked or enabled changes.
    val animatedBackgroundColor by animateColorAsState(checkedBoxBackgroundColor, label = "")

    val shape = RoundedCornerShape(style.size.roundedCornerShapeSize)

    val boxModifier = Modifier
        .size(style.size.boxSize)
        .background(animatedBackgroundColor, shape)
        .border(
            style.size.boxBorderSize,
            style.colors.getBoxBorderColor(checked, enabled),
            shape = RoundedCornerShape(style.size.roundedCornerShapeSize),
        )
        .let {
            // Any one of press, hover or focus adds a 10 dp shadow without clipping to the shape.
            // The style's shadow colour is used as both the ambient and the spot colour.
            if (isPressed || isHovered || isFocused) {
                it.shadow(10.dp, shape, false, style.colors.shadowColor, style.colors.shadowColor)
            } else {
                it
            }
        }

    // The icon starts one icon width to the left and slides in while its width grows from the
    // start edge, both over 200 ms. For example, a 16 dp icon at density 2 starts at -32 px.
    val enter =
        slideInHorizontally(
            animationSpec = tween(200),
            initialOffsetX = {
                with(density) { -style.size.iconSize.roundToPx() }
            },
        ) +
            expandHorizontally(
                animationSpec = tween(200),
                expandFrom = Alignment.Start,
            )
    // Unchecking only fades the icon out with the default timing, with no slide or shrink.
    val exit =
        fadeOut()

    // toggleable covers the whole row, so tapping the label also toggles. It calls onCheckedChange
    // with the inverse of checked, ignores input while disabled, and exposes the Checkbox role to
    // accessibility.
    Row(
        modifier =
        modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onValueChange = onCheckedChange,
                role = Role.Checkbox,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The icon exists only while checked is true, so once the fade ends an unchecked box
            // shows just its background and border.
            androidx.compose.animation.AnimatedVisibility(
                visible = checked,
                enter = enter,
                exit = exit,
            ) {
                // There is no content description because the row's toggleable semantics already
                // announce the state. The tint follows enabled only, not checked.
                Icon(
                    modifier = Modifier.size(style.size.iconSize),
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = if (enabled) style.colors.checkedCheckmarkColor else style.colors.disabledCheckmarkColor,
                )
            }
        }
        // With a null label, the row holds only the box and no text padding is added.
        label?.let {
            Text(
                text = label,
                modifier = Modifier.padding(start = style.size.textPadding),
                style = style.size.textStyle,
                color = if (enabled) style.colors.textNormalColor else style.colors.textDisableColor,
            )
        }
    }
}


/**
 * Composable ที่แสดง [label] ของ [GroupBlueprintCheckBox] โดยคำนวณสถานะจากรายการ [items]
 *
 * @param modifier ปรับแต่องค์ประกอบ
 * @param label ป้ายกำกับของ [GroupBlueprintCheckBox]
 * @param items รายการ boolean สถานะ
 * @param required แสดงสถานะเลือกบางส่วนด้วย [indeterminateIconRes] เมื่อยังเลือกไม่ครบทุกรายการ
 * @param checked สถานะของ [GroupBlueprintCheckBox]
 * @param enabled [GroupBlueprintCheckBox] ถูกเปิดใช้งานหรือไม่
 * @param style style ของ [GroupBlueprintCheckBox]
 * @param checkedIconRes ไอคอนตรวจสอบของ [GroupBlueprintCheckBox] สำหรับเต็มกล่อง
 * @param indeterminateIconRes ไอคอนตรวจสอบของ [GroupBlueprintCheckBox] สำหรับสถานะเลือกบางส่วน
 * @param onCheckedChange ฟังก์ชันเรียกใช้เมื่อเลือก [GroupBlueprintCheckBox]
 */
@Composable
public fun GroupBlueprintCheckBox(
    modifier: Modifier = Modifier,
    label: String? = null,
    items: List<Boolean>,
    required: Boolean = false,
    checked: Boolean,
    enabled: Boolean = true,
    style: CheckBoxStyle = CheckBox.font16,
    @DrawableRes checkedIconRes: Int = R.drawable.ic_checkbox_mark,
    @DrawableRes indeterminateIconRes: Int = R.drawable.ic_minus,
    onCheckedChange: (Boolean) -> Unit,
) {
    // With required, the result is true whenever at least one item is true. Without it, the group
    // shows as checked only when every item is true. For example, [true, false] is checked with
    // required and unchecked without.
    val isAllChecked = if (required) items.isGroupChecked(checked) else items.isGroupCheckedNotShowSome(checked)

    // Only required mode can show the partial icon, as for [true, false]. For [false, false] the
    // minus icon is chosen but stays hidden, because the box is unchecked.
    val icon = if (required && !items.isAllTrue()) {
        indeterminateIconRes
    } else {
        checkedIconRes
    }

    // In required mode, any group that is not fully checked reports true, so a tap always moves
    // toward all checked. A fully checked group passes on toggleable's false.
    val listener: (Boolean) -> Unit = { isChecked ->
        // กลุ่มที่เลือกไว้บางส่วนจะถูกเลือกทั้งหมดเมื่อกด
        if (required && !items.isAllTrue()) onCheckedChange(true) else onCheckedChange(isChecked)
    }

    // The derived state, icon and wrapped listener are what reach the box. The caller's checked
    // value has an effect only through the helpers above.
    BlueprintCheckBox(
        modifier = modifier,
        label = label,
        checked = isAllChecked,
        onCheckedChange = listener,
        enabled = enabled,
        style = style,
        iconRes = icon,
    )
}

/**
 * An empty list counts as all false here and as all true in isAllTrue. Both "some" helpers return
 * false for an empty list.
 */
public fun List<Boolean>.isAllFalse(): Boolean = none { it }

public fun List<Boolean>.isAllTrue(): Boolean = all { it }

public fun List<Boolean>.isSomeOneFalse(): Boolean = any { !it }

public fun List<Boolean>.isSomeOneTrue(): Boolean = any { it }

/**
 * Because !isAllFalse() already needs a true item, the result equals isSomeOneTrue() whatever
 * isChecked is. An empty list gives false.
 */
public fun List<Boolean>.isGroupChecked(isChecked: Boolean): Boolean =
    (isChecked || isSomeOneTrue()) && !isAllFalse()

/**
 * Both branches are true exactly when no item is false. So [true, true] gives true, and so does an
 * empty list.
 */
public fun List<Boolean>.isGroupCheckedNotShowSome(isChecked: Boolean): Boolean =
    if (isChecked) !isSomeOneFalse() else isAllTrue()


@Preview
@Composable
public fun PreviewCheckBox() {
    // The remembered state keeps the preview interactive: each callback writes the new value back,
    // and the box recomposes.
    val isChecked = remember { mutableStateOf(true) }
    BlueprintCheckBox(
        label = "Check Box 1",
        checked = isChecked.value,
        enabled = true,
        onCheckedChange = { isChecked.value = it }
    )
}

@Preview
@Composable
public fun PreviewBoldTextCheckBox() {
    val isChecked = remember { mutableStateOf(true) }
    BlueprintCheckBox(
        label = "Check Box 1",
        checked = isChecked.value,
        enabled = true,
        style = CheckBox.font12Bold,
        onCheckedChange = { isChecked.value = it }
    )
}

@Preview
@Composable
public fun PreviewDisableCheckBox() {
    val isChecked = remember { mutableStateOf(true) }
    // With enabled set to false, taps are ignored and the disabled checkmark and text colours are
    // used, while the box stays checked.
    BlueprintCheckBox(
        label = "Check Box 1",
        checked = isChecked.value,
        enabled = false,
        onCheckedChange = { isChecked.value = it }
    )
}

@Preview
@Composable
public fun PreviewChangeColorTextCheckBox() {
    val isChecked = remember { mutableStateOf(true) }
    // Copies the default 16 style and overrides only the checkmark colour and the two box colour
    // fields, keeping the sizes and the other colours.
    val customStyle = CheckBox.font16.let {
        it.copy(
            colors = it.colors.copy(
                checkedCheckmarkColor = Color.Black,
                checkedBoxColor = Color.Red,
                uncheckedBoxColor = Color.Red,
            ),
        )
    }
    BlueprintCheckBox(
        label = "Check Box 1",
        checked = isChecked.value,
        enabled = true,
        style = customStyle,
        onCheckedChange = { isChecked.value = it }
    )
}

@Preview
@Composable
public fun PreviewGroupCheckBox() {
    // Only the group callback writes isAllChecked. The group box itself is derived from items, so
    // it starts unchecked for [true, false, false].
    val isAllChecked = remember { mutableStateOf(false) }
    val items = remember { mutableStateOf(listOf(true, false, false)) }
    // A group tap sets every item to the new value. For example, tapping the unchecked group
    // passes true and turns the list into [true, true, true].
    GroupBlueprintCheckBox(
        label = "Group Check Box",
        items = items.value,
        required = false,
        checked = isAllChecked.value,
        enabled = true,
        onCheckedChange = { isChecked ->
            isAllChecked.value = isChecked
            items.value = items.value.map { isChecked }
        }
    )
    // Each item box copies the list and replaces one index. Assigning a new list lets the state
    // change be seen, so the group box recomputes.
    BlueprintCheckBox(
        label = "Check Box 1",
        checked = items.value[0],
        enabled = true,
        onCheckedChange = { isChecked ->
            items.value = items.value.toMutableList().also { list -> list[0] = isChecked }
        }
    )
    BlueprintCheckBox(
        label = "Check Box 2",
        checked = items.value[1],
        enabled = true,
        onCheckedChange = { isChecked ->
            items.value = items.value.toMutableList().also { list -> list[1] = isChecked }
        }
    )
    BlueprintCheckBox(
        label = "Check Box 3",
        checked = items.value[2],
        enabled = true,
        onCheckedChange = { isChecked ->
            items.value = items.value.toMutableList().also { list -> list[2] = isChecked }
        }
    )
}
