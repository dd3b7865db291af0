/*
 * Draws a quantity stepper: a minus icon, a centred numeric text field and a plus icon, framed by
 * a rounded border and an optional support line below. The caller owns both the value and the
 * state; the composable only reads them and reports changes through onValueChanged and
 * onFocusChanged. The state (Default or Error, each focused or not) picks the outer halo and
 * border colours. The enabled flag picks the text, fill and icon colours. Min and max only dim the
 * step icons and gate their clicks. The preview functions show each combination with fixed inputs.
 */
package com.zalvator.designsystem.compose.textfield.quantity

import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.textfield.quantity.model.QuantityInputStyle
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.QuantityInput
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller must feed each value reported through onValueChanged back in as value, and each focus
 * change into state. Nothing is stored here, so a change the caller ignores is redrawn as the old
 * number.
 */
@Composable
fun BlueprintQuantityInput(
    style : QuantityInputStyle,
    state: QuantityInputState,
    max : Int? = null,
    min : Int = 1,
    value : Int ,
    onFocusChanged : (FocusState) -> Unit,
    onValueChanged : (Int) -> Unit,
    enabled : Boolean,
    @DrawableRes plusIcon : Int,
    @DrawableRes minusIcon : Int,
    showDescription : Boolean = true,
){

    // Captured once per composition so that the icon clicks and the keyboard Done action can all
    // drop focus from the text field.
    val localFocusManager = LocalFocusManager.current

    // Inner shape used for the clip, border and click ripple of the row. The outer box uses the
    // larger rounded4 radius, so the 3dp gap between the two reads as a halo.
    val shape = RoundedCornerShape(defaultDimension.rounded3)
    val background : Color
    val borderColor : Color

    // Only a focused state fills the outer 3dp ring with colour, while an unfocused one leaves it
    // transparent. The enabled flag is checked only in the unfocused Default branch, so a focused
    // or Error field keeps its colours even when disabled.
    when(state){
        is QuantityInputState.Default -> {
            if(state.focused){
                //  Focus State --------
                background = style.focusedColor
                borderColor = style.focusedBorderColor
            }else{
                //  Default State -------
                background = Color.Transparent
                borderColor = if(enabled) style.borderColor else style.disabledBorderColor
            }
        }
        is QuantityInputState.Error -> {
            if(state.focused){
                //  Error Focused State -------
                background = style.errorFocusedColor
                borderColor = style.errorBorderColor
            }else{
                //  Error State -------
                background = Color.Transparent
                borderColor = style.errorBorderColor
            }
        }
    }

    // These colours are separate from the halo colours above: they fill the bordered row itself
    // and the number inside it, and depend only on enabled.
    val textColor : Color
    val backgroundColor : Color
    when(enabled){
        true -> {
            textColor = style.textColor
            backgroundColor = style.backgroundColor
        }
        false -> {
            textColor = style.disabledTextColor
            backgroundColor = style.disabledBackgroundColor
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed width and height from style.size bound the whole control. The 3dp padding sits
        // inside the clip and background, so the halo colour shows only in that band around the
        // row.
        Box(
            modifier = Modifier
                .size(width = style.size.width, height = style.size.height)
                .clip(RoundedCornerShape(defaultDimension.rounded4))
                .background(
                    color = background
                )
                .padding(3.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxSize makes the bordered row take all the space the padded box leaves, and the
            // text field's weight(1f) splits it so the two icons keep their own size.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape)
                    .border(1.dp, borderColor, shape)
                    .background(
                        color = backgroundColor,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The minus icon is dimmed once value has reached min. For example, with value 1
                // and the default min 1 it uses disabledIconColor, and the same check blocks its
                // click.
                val minColor : Color = if(enabled && value > min){
                    style.iconColor
                } else style.disabledIconColor

                // With no max the plus icon keeps iconColor, even when the field is disabled. With
                // max 10 and value 10, or with the field disabled, it takes disabledIconColor.
                val maxColor : Color = if(max != null){
                    if(enabled && value < max){
                        style.iconColor
                    } else style.disabledIconColor
                } else style.iconColor

                Icon(
                    painter = painterResource(minusIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clip(shape = shape)
                        .clickable(enabled = enabled, onClick = {
                            if(value > min) onValueChanged(value - 1)
                            localFocusManager.clearFocus()
                        })
                        .padding(style.size.iconPaddingSize),
                    tint = minColor
                )
                // The field shows value as text, so what appears is always the caller's number and
                // not the raw keystrokes.
                BasicTextField(
                    value = "$value",
                    onValueChange = { text ->
                        onValueChanged(text.toIntOrNull() ?: min)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .onFocusChanged(onFocusChanged),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = style.textStyle.copy(
                        color = textColor,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { localFocusManager.clearFocus() }
                    ),
                    singleLine = false,
                    maxLines = 1,
                )

                // The plus icon mirrors the minus icon. It steps up by one only while max is null
                // or value is below it, and every click clears focus.
                Icon(
                    painter = painterResource(plusIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clip(shape = shape)
                        .clickable(enabled = enabled, onClick = {
                            if(max == null || value < max) onValueChanged(value + 1)
                            localFocusManager.clearFocus()
                        })
                        .padding(style.size.iconPaddingSize),
                    tint = maxColor
                )
            }
        }
        // Default shows the text only when a max is given. Error builds the same text from max, and
        // with no max shows the state's own message.
        val desc : String? = when(state){
            is QuantityInputState.Default -> {
                if(max != null) "สินค้าเหลือแค่ $max ชิ้น"
                else null
            }
            is QuantityInputState.Error -> {
                if(max != null) "สินค้าเหลือแค่ $max ชิ้น"
                else state.message
            }
        }
        // Colour is chosen alongside desc, and the text is drawn only when both are non-null.
        // Default with no max yields null for both. Error always uses the error colour, whether
        // the text comes from max or from the state's message.
        val descColor : Color? = when(state){
            is QuantityInputState.Default -> {
                if(max != null) Colors.semanticGrayNeutralFgLowOnGray
                else null
            }
            is QuantityInputState.Error -> {
                Colors.semanticErrorFgHigh
            }
        }
        // showDescription can hide a line that would otherwise be drawn. When hidden, the spacer
        // is skipped too, so no gap is left below the control.
        if(desc != null && descColor != null && showDescription){
            Spacer(modifier = Modifier.height(defaultDimension.s2))
            Text(
                text = desc,
                modifier = Modifier.padding(horizontal = 3.dp, vertical = 0.dp),
                color = descColor,
                style = Typography.support2
            )
        }
    }

}

@Preview
@Composable
fun PreviewBlueprintQuantityInput(){
    // The interactive preview keeps state and quantity in remembered holders so the callbacks
    // below redraw it. It starts unfocused with a quantity of 1 and a max of 999.
    var focused : MutableState<QuantityInputState> = remember {
        mutableStateOf(QuantityInputState.Default())
    }
    var quantity : MutableState<Int> = remember { mutableIntStateOf(1) }
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        // onFocusChanged rebuilds a Default state from hasFocus, so focusing the field turns on
        // the focused halo and border. Value changes are stored as they arrive, with no clamping.
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused.value,
            max = 999,
            value = quantity.value,
            onFocusChanged = { f ->
                focused.value = QuantityInputState.Default(focused = f.hasFocus)
            },
            onValueChanged = { q ->
                quantity.value = q
            },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputDisabled(){
    // Disabled preview: with value 1 at the default min 1, the minus icon is dimmed. Since max is
    // set and the field is disabled, the plus icon is dimmed as well.
    val focused = QuantityInputState.Default()
    val quantity : Int = 1
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = 999,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = false,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputError(){
    // Because max is 999, the Error state shows the text built from max in the error colour, and
    // its own message is not used.
    val focused = QuantityInputState.Error(message = "")
    val quantity : Int = 1
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = 999,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputFocused(){
    val focused = QuantityInputState.Default(focused = true)
    val quantity : Int = 1
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = 999,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputFocusedError(){
    val focused = QuantityInputState.Error(message = "", focused = true)
    val quantity : Int = 1
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = 999,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputMaxQuantity( ){
    val focused = QuantityInputState.Error(message = "")
    // max equals value here, so the plus icon is dimmed and its click sends nothing. The Error
    // state draws the max text in the error colour.
    val quantity : Int = 10
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = quantity,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputMaxQuantityWithoutDescription(){
    // Same limit of 10 in a Default state. The description would be drawn in the gray support
    // colour, but showDescription = false hides it and its spacer.
    val focused = QuantityInputState.Default()
    val quantity : Int = 10
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = quantity,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus,
            showDescription = false
        )
    }
}

@Preview
@Composable
fun PreviewBlueprintQuantityInputWithoutMaxQuantity( ){
    // With max null, a Default state has neither text nor colour, so no description is drawn. The
    // plus icon stays at iconColor whatever the value.
    val focused = QuantityInputState.Default()
    val quantity : Int = 10
    Box(
        modifier = Modifier
            .background(Colors.semanticGrayNeutralBgWhite)
            .padding(defaultDimension.s3),
        Alignment.TopStart
    ){
        BlueprintQuantityInput(
            style = QuantityInput.MD,
            state = focused,
            max = null,
            value = quantity,
            onFocusChanged = { },
            onValueChanged = { },
            enabled = true,
            plusIcon = R.drawable.ic_checkbox_mark,
            minusIcon = R.drawable.ic_minus
        )
    }
}
