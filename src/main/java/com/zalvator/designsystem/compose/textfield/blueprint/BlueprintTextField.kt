/*
 * Builds an outlined text field from a TextFieldStyle. The field can have an optional title,
 * supporting text, error text and prefix or suffix slots, and the previews show typical setups.
 * BlueprintTextField reads the shown text from the caller's MutableState and lays out the title
 * row above a BasicTextField. It sends each edit through one remembered callback that can write
 * the state before reporting the edit. It hands drawing of the box to DecorationBoxComponent,
 * which places the Material3 outlined DecorationBox. Prefix and suffix content comes from
 * PrefixTextField, and error text from SupportingTextComponent, which can shift the text sideways.
 */
package com.zalvator.designsystem.compose.textfield.blueprint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixIcon
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixText
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixTextFieldType
import com.zalvator.designsystem.compose.textfield.transformation.CitizenIdVisualTransformation
import com.zalvator.designsystem.compose.textfield.transformation.CreditCardVisualTransformation
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.TextFieldStyle
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.l48

/**
 * The text shown is always state.value, or empty when state is null. Typed text reaches the screen
 * only through that state, either written here when updateState is true or by the caller's
 * onTextChanged otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlueprintTextField(
    modifier: Modifier,
    style: TextFieldStyle,
    title: String? = null,
    hintText: String,
    errorText: String? = null,
    state: MutableState<String>? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    prefix: PrefixTextFieldType? = null,
    suffix: PrefixTextFieldType? = null,
    onFocusChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    updateState: Boolean = true,
    addPadding: Boolean = false,
) {

    // Focused colours fall back to the enabled ones when the style leaves them null. For example,
    // a style with boxStrokeColor.focused null draws the same border whether or not the field has
    // focus.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = style.color.boxBackgroundColor.focused ?: style.color.boxBackgroundColor.enabled,
        unfocusedContainerColor = style.color.boxBackgroundColor.enabled,
        disabledContainerColor = style.color.boxBackgroundColor.disabled,
        errorContainerColor = style.color.boxBackgroundColor.error,
        focusedBorderColor = style.color.boxStrokeColor.focused ?: style.color.boxStrokeColor.enabled,
        unfocusedBorderColor = style.color.boxStrokeColor.enabled,
        disabledBorderColor = style.color.boxStrokeColor.disabled,
        errorBorderColor = style.color.boxStrokeColor.error,
    )

    // A null state gives empty text, so the decoration box shows the placeholder.
    val textFieldValue = state?.value ?: ""
    // The colour from the style's colour set is merged over the text style from its size set, so
    // size and colour tokens can be chosen separately.
    val mergedTextStyle = style.size.textStyle.merge(color = style.color.textColor)

    // When updateState is set, the new text is written into state before it is reported
    val onTextChangeCallback = remember(state, onTextChanged, updateState) {
        { newText: String ->
            if (updateState) {
                state?.value = newText
                onTextChanged.invoke(newText)
            } else {
                // With updateState false the state is left alone, so the field keeps showing the
                // old text until the caller writes newText into state itself.
                onTextChanged.invoke(newText)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title sits on the left, and the weighted spacer pushes any supporting text to the
        // right edge of the row.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The title is drawn here only when the style defines titleTextStyle. Otherwise
            // DecorationBoxComponent uses the title as the placeholder text in place of hintText.
            style.color.titleTextStyle?.let {
                if (title != null) {
                    Text(
                        text = title,
                        color = style.color.titleTextColor
                            ?: AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = it,
                    )
                }
            }

            // The weight takes up all the free width between title and supporting text. With no
            // title, the supporting text still ends up right-aligned.
            Spacer(modifier = Modifier.weight(1.0f))

            if (supportingText != null) {
                Text(
                    text = supportingText,
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption4,
                )
            }
        }

        // This uses the same condition as the title drawn above, so the s3 gap appears only when a
        // title is actually shown.
        if (title != null && style.color.titleTextStyle != null) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(height = defaultDimension.s3))
        }
        // The focus lambda is remembered with onFocusChanged as its key, so the same lambda is
        // reused until the caller passes a different callback. The decoration box gets the same
        // enabled, error, singleLine, transformation and interactionSource values as the field, so
        // its outline and placeholder follow the field's real state.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChangeCallback,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = style.size.height)
                .onFocusChanged(remember(onFocusChanged) { { onFocusChanged(it.isFocused) } }),
            enabled = enabled,
            readOnly = false,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                DecorationBoxComponent(
                    title = title,
                    hintText = hintText,
                    errorText = errorText,
                    prefix = prefix,
                    suffix = suffix,
                    value = state?.value ?: "",
                    innerTextField = innerTextField,
                    enabled = enabled,
                    isError = isError,
                    addPadding = addPadding,
                    interactionSource = interactionSource,
                    visualTransformation = visualTransformation,
                    singleLine = singleLine,
                    colors = colors,
                    style = style,
                )
            }
        )
    }
}

/**
 * Serves both the prefix and the suffix slot. With onClick null, clickable is turned off and gets
 * a remembered empty lambda, because the modifier needs a non-null handler.
 */
@Composable
fun PrefixTextField(prefix: PrefixTextFieldType) {
    when (prefix) {
        is PrefixText -> {
            val clickable = prefix.onClick != null
            Text(
                text = prefix.text,
                modifier = prefix.modifier
                    .clickable(enabled = clickable, onClick = prefix.onClick ?: remember { {} }),
                color = prefix.textColor,
                style = prefix.style,
            )
        }

        is PrefixIcon -> {
            val clickable = prefix.onClick != null
            // requiredSize forces the icon to prefix.size even when the slot's constraints are
            // smaller or larger. The tint replaces the painter's colours with colorTint.
            Image(
                painter = prefix.icon,
                contentDescription = null,
                modifier = prefix.modifier
                    .requiredSize(prefix.size)
                    .clickable(enabled = clickable, onClick = prefix.onClick ?: remember { {} }),
                colorFilter = ColorFilter.tint(prefix.colorTint),
            )
        }
    }
}


/**
 * Shows the disabled error look: isError with errorText shows the error line, shifted by the s5
 * padding because addPadding is true.
 */
@Preview
@Composable
fun PreviewBlueprintTextField() {
    val state = remember { mutableStateOf("") }
    Box(modifier = Modifier.background(Color.White)) {
        val style = AppTheme.textField.highEmphasis.l48
        BlueprintTextField(
            modifier = Modifier.fillMaxWidth(),
            title = "title",
            hintText = "placeholder",
            state = state,
            style = style,
            isError = true,
            enabled = false,
            errorText = "errortext",
            addPadding = true,
            onFocusChanged = {},
            onTextChanged = { state.value = it },
        )
    }
}

/**
 * Prefilled and disabled without error, so errorText is passed but not drawn, since the error line
 * needs isError.
 */
@Preview
@Composable
fun PreviewBlueprintTextField2() {
    val state = remember { mutableStateOf("abcd") }
    Box(modifier = Modifier.background(Color.White)) {
        val style = AppTheme.textField.highEmphasis.l48
        BlueprintTextField(
            modifier = Modifier.fillMaxWidth(),
            style = style,
            title = "title",
            hintText = "placeholder",
            errorText = "errortext",
            state = state,
            isError = false,
            enabled = false,
            addPadding = true,
            onFocusChanged = {},
            onTextChanged = { state.value = it },
        )
    }
}

/**
 * minLines and maxLines are both 2 and singleLine is false, so the field stays two lines tall.
 * This style has no title, so the hint is the placeholder.
 */
@Preview
@Composable
fun PreviewBlueprintTextFieldMultipleLine() {
    val state = remember { mutableStateOf("") }
    val style = AppTheme.textField.lowEmphasis
    BlueprintTextField(
        modifier = Modifier,
        style = style,
        hintText = "placeholder",

        state = state,
        isError = false,

        singleLine = false,
        minLines = 2,
        maxLines = 2,
        onFocusChanged = {},
        onTextChanged = { state.value = it },
    )
}

/**
 * The visual transformation only changes how the text is displayed. The state and onTextChanged
 * keep the text exactly as typed.
 */
@Preview
@Composable
fun PreviewBlueprintTextFieldWithCitizenId() {
    val state = remember { mutableStateOf("") }
    val style = AppTheme.textField.lowEmphasis
    BlueprintTextField(
        modifier = Modifier,
        style = style,
        hintText = "Citizen Id",

        state = state,
        isError = false,

        visualTransformation = CitizenIdVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onFocusChanged = {},
        onTextChanged = { state.value = it },
    )
}

/**
 * Uses the same setup as the citizen ID preview, with a different display transformation on a
 * number keyboard.
 */
@Preview
@Composable
fun PreviewBlueprintTextFieldWithCreditCard() {
    val state = remember { mutableStateOf("") }
    val style = AppTheme.textField.lowEmphasis
    BlueprintTextField(
        modifier = Modifier,
        style = style,
        hintText = "Credit Card",

        state = state,
        isError = false,

        visualTransformation = CreditCardVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onFocusChanged = {},
        onTextChanged = { state.value = it },
    )
}

@Composable
fun DecorationBoxComponent(
    title: String?,
    hintText: String,
    errorText: String?,
    prefix: PrefixTextFieldType?,
    suffix: PrefixTextFieldType?,
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    isError: Boolean,
    addPadding: Boolean,
    interactionSource: MutableInteractionSource,
    visualTransformation: VisualTransformation,
    singleLine: Boolean,
    colors: TextFieldColors,
    style: TextFieldStyle,
) {
    val contentPadding = style.size.boxPadding
    // The placeholder shows the title only when the style has no titleTextStyle and a title is
    // given; otherwise it shows hintText. For example, title "Name" with no titleTextStyle gives
    // the placeholder "Name". The container uses the same colors and interactionSource as the
    // decoration, so its border follows focus, error and enabled states, with corners rounded by
    // boxCornerRadius.
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        supportingText = if (isError && errorText != null) {
            {
                // Built only when isError is true and errorText is non-null. Otherwise
                // supportingText is null and no error line is laid out.
                SupportingTextComponent(
                    style = style,
                    text = errorText,
                    addPadding = addPadding,
                )
            }
        } else null,
        placeholder = {
            Text(
                text = if (style.color.titleTextStyle == null && title != null) title else hintText,
                color = style.color.hintTextColor,
                style = style.size.hintTextStyle,
            )
        },
        prefix = {
            prefix?.let {
                // The slot lambdas are always passed and emit nothing when prefix or suffix is
                // null. The same PrefixTextField renders both sides.
                PrefixTextField(it)
            }
        },
        suffix = {
            suffix?.let {
                PrefixTextField(it)
            }
        },
        colors = colors,
        contentPadding = contentPadding,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = RoundedCornerShape(style.size.boxCornerRadius),
            )
        }
    )
}

/**
 * Draws the error line in the style's error colour and text style, filling the width and
 * optionally shifted toward the end side by the s5 dimension.
 */
@Composable
fun SupportingTextComponent(
    style: TextFieldStyle,
    text: String,
    addPadding: Boolean,
) {
    val density = LocalDensity.current
    // Converted to whole pixels once per composition, because placement offsets are integers. For
    // example, s5 of 8dp at density 2.0 gives 16px.
    val integerizePadding = with(density) {
        AppTheme.dimens.s5.roundToPx()
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .layout(
                remember(addPadding, integerizePadding) {
                    { measurable, constraints ->
                        val contentPlaceable = measurable.measure(constraints)
                        // The reported size is the measured size, so the shift does not change the
                        // space the text takes in the column.
                        layout(
                            contentPlaceable.width,
                            contentPlaceable.height,
                        ) {
                            // With addPadding the offset is the s5 pixel value; without it the
                            // text sits at 0. The lambda is remembered with both values as keys,
                            // so it is rebuilt when either changes.
                            val offsetX = if (addPadding) {
                                integerizePadding
                            } else {
                                0
                            }
                            // placeRelative mirrors the x offset in right-to-left layouts, so the
                            // shift always points toward the end side from the start edge.
                            contentPlaceable.placeRelative(offsetX, 0)
                        }
                    }
                }

            ),
        color = style.color.errorTextColor,
        style = style.size.errorTextStyle,
        textAlign = TextAlign.Start,
    )
}
