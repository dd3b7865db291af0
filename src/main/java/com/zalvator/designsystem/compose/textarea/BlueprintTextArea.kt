/*
 * Renders a design-system text area whose layout, colors and title visibility come from a
 * TextAreaStyle, along with preview screens for its variants. BlueprintTextArea picks a vertical
 * or horizontal layout and places an optional title next to TextBox. TextBox builds the border and
 * background colors and hosts a BasicTextField whose decoration is handed to DecorationBox. The
 * text is controlled: the field shows the caller's MutableState, reports each edit through
 * onTextChanged and reports focus through onFocusChanged. The preview helpers share one remembered
 * state across every area they draw.
 */
package com.zalvator.designsystem.compose.textarea

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle
import com.zalvator.designsystem.compose.textarea.model.TextAreas
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.textarea.model.horizontal
import com.zalvator.designsystem.compose.textarea.model.lg
import com.zalvator.designsystem.compose.textarea.model.md
import com.zalvator.designsystem.compose.textarea.model.sm
import com.zalvator.designsystem.compose.textarea.model.vertical

/**
 * Lays out the title and field according to style.isVertical and passes every input setting
 * unchanged to TextBox. maxLines is derived from singleLine, giving 1 when it is true and
 * Int.MAX_VALUE otherwise, while minLines defaults to 3.
 */
@Composable
internal fun BlueprintTextArea(
    modifier: Modifier,
    style: TextAreaStyle,
    title: String? = null,
    hintText: String,
    errorText: String? = null,
    state: MutableState<String>? = null,
    allowClear: Boolean = false,
    enabled: Boolean = true,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    source: MutableInteractionSource = remember {
        // When the caller passes no source, this one is remembered per call site, so it survives
        // recomposition and is shared by the text field and its decoration.
        MutableInteractionSource()
    },
    onFocusChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    singleLine: Boolean = false,
    minLines: Int = 3,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    showBorder: Boolean = true,
    showHelperText: Boolean = false
) {
    // The vertical layout stacks the title above the field; the other layout sets them side by
    // side in a Row.
    if (style.isVertical) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In the vertical layout the title is drawn only when the style's color set equals the
            // high-emphasis one. A low-emphasis vertical area therefore hides even a non-null
            // title, while the horizontal branch makes no such check.
            if (
                style.color == TextAreas.highEmphasis.color && title != null
            ) {
                // A style without its own title color falls back to the theme's high neutral gray
                // foreground.
                Text(
                    text = title,
                    color = style.color.titleTextColor
                        ?: AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = style.size.titleTextStyle
                )
                // Leaves an s3 gap between the title and the field below it.
                Spacer(modifier = Modifier.height(defaultDimension.s3))
            }
            // These arguments are positional and must follow TextBox's parameter order. Several
            // are Booleans (showBorder, enabled, singleLine, allowClear, showHelperText), so
            // swapping two of them still compiles but changes behavior.
            TextBox(
                style, state, onFocusChanged,
                showBorder, onTextChanged,
                enabled, options, actions,
                singleLine, maxLines, minLines,
                transformation, source, allowClear, hintText, errorText, showHelperText
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            title?.let {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = style.color.titleTextColor
                        ?: AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = style.size.titleTextStyle
                )
                Spacer(modifier = Modifier.height(defaultDimension.s3))
            }
            // The title and this box both take weight 1f, so they split the row's width evenly.
            // With no title, the box fills the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Uses the same positional order as the vertical branch; update both calls
                // together whenever TextBox's parameters change.
                TextBox(
                    style, state, onFocusChanged,
                    showBorder, onTextChanged,
                    enabled, options, actions,
                    singleLine, maxLines, minLines,
                    transformation, source, allowClear, hintText, errorText, showHelperText
                )
            }
        }
    }
}

@Composable
private fun TextBox(
    style: TextAreaStyle,
    state: MutableState<String>?,
    onFocusChanged: (Boolean) -> Unit,
    showBorder: Boolean,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    options: KeyboardOptions,
    actions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    transformation: VisualTransformation,
    source: MutableInteractionSource,
    allowClear: Boolean,
    hintText: String,
    errorText: String?,
    showHelperText: Boolean
) {
    // These colors are only used by DecorationBox through the decorationBox lambda, because
    // BasicTextField itself draws no border or container.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = style.color.boxStrokeColor.focused
            ?: style.color.boxStrokeColor.enabled,
        unfocusedBorderColor = style.color.boxStrokeColor.enabled,
        errorBorderColor = style.color.boxStrokeColor.error,
        disabledBorderColor = style.color.boxStrokeColor.disabled,
        focusedContainerColor = when (state?.value) {
            // The background depends on whether there is text. With state "" or null, a focused
            // field uses the focused background, or the enabled one if the style defines none.
            // With "abc" it uses filled regardless of focus.
            null, "" -> style.color.boxBackgroundColor.focused
                ?: style.color.boxBackgroundColor.enabled

            else -> style.color.boxBackgroundColor.filled
        },
        unfocusedContainerColor = when (state?.value) {
            // An unfocused empty field gets the enabled background; any text switches it to
            // filled.
            null, "" -> style.color.boxBackgroundColor.enabled
            else -> style.color.boxBackgroundColor.filled
        },
        disabledContainerColor = style.color.boxBackgroundColor.disabled,
        errorContainerColor = when (state?.value) {
            // The error background shows only while the field is empty; once text is entered, the
            // filled background takes over.
            null, "" -> style.color.boxBackgroundColor.error
            else -> style.color.boxBackgroundColor.filled
        },
    )

    // The value is state's text, or "" when state is null, so without a state the field always
    // renders empty. readOnly is fixed to false, which means editing is blocked only through
    // enabled = false.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Fires on every focus change, reporting both gaining and losing focus.
                onFocusChanged(it.isFocused)
            },
        value = state?.value ?: "",
        onValueChange = { value ->
            if (showBorder) {
                // State is written here only when showBorder is true, but onTextChanged below runs
                // for every edit. With showBorder false, the shown text therefore changes only if
                // the caller writes the new value back into state.
                state?.value = value
            }
            onTextChanged(value)
        },
        enabled = enabled,
        readOnly = false,
        textStyle = style.size.textStyle.merge(
            color = style.color.textColor
        ),
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = transformation,
        interactionSource = source,
        decorationBox = { innerTextField ->
            DecorationBox(
                state = state,
                style = style,
                enabled = enabled,
                singleLine = singleLine,
                transformation = transformation,
                source = source,
                allowClear = allowClear,
                colors = colors,
                hintText = hintText,
                errorText = errorText,
                showHelperText = showHelperText,
                innerTextField = innerTextField
            )
        }
    )
}

/**
 * Shows the large high-emphasis style in the three states drawn by
 * PreviewBlueprintTextAreaAlignment.
 */
@Preview
@Composable
fun PreviewBlueprintTextAreaVerticalHighEmphasis() {
    PreviewBlueprintTextAreaAlignment(
        AppTheme.textArea.highEmphasis.lg
    )
}

/**
 * Shows the large low-emphasis style; if that style is vertical, its title is not drawn.
 */
@Preview
@Composable
fun PreviewBlueprintTextAreaVerticalLowEmphasis() {
    PreviewBlueprintTextAreaAlignment(
        AppTheme.textArea.lowEmphasis.lg
    )
}

/**
 * Stacks the large high- and low-emphasis styles and the horizontal variant of the high-emphasis
 * one in a single column.
 */
@Preview
@Composable
fun PreviewBlueprintTextAreaSizeLG() {
    PreviewTextAreaSizes(
        listOf(
            AppTheme.textArea.highEmphasis.lg,
            AppTheme.textArea.lowEmphasis.lg,
            AppTheme.textArea.highEmphasis.lg.horizontal
        )
    )
}

@Preview
@Composable
fun PreviewBlueprintTextAreaSizeMD() {
    PreviewTextAreaSizes(
        listOf(
            AppTheme.textArea.highEmphasis.md,
            AppTheme.textArea.lowEmphasis.md,
            AppTheme.textArea.highEmphasis.md.horizontal
        )
    )
}

@Preview
@Composable
fun PreviewBlueprintTextAreaSizeSM() {
    PreviewTextAreaSizes(
        listOf(
            AppTheme.textArea.highEmphasis.sm,
            AppTheme.textArea.lowEmphasis.sm,
            AppTheme.textArea.highEmphasis.sm.horizontal
        )
    )
}

/**
 * Forces the vertical variant, so the title sits above the field.
 */
@Preview
@Composable
fun PreviewBlueprintTextAreaVertical() {
    PreviewBlueprintTextAreaAlignment(
        AppTheme.textArea.highEmphasis.lg.vertical
    )
}

/**
 * Forces the horizontal variant, so the title and field each take half the width.
 */
@Preview
@Composable
fun PreviewBlueprintTextAreaHorizontal() {
    PreviewBlueprintTextAreaAlignment(
        AppTheme.textArea.highEmphasis.lg.horizontal
    )
}

/**
 * Draws one style three times: enabled with allowClear false, disabled, and enabled with
 * allowClear true, each with a title, hint, error text and showHelperText set.
 */
@Composable
fun PreviewBlueprintTextAreaAlignment(style: TextAreaStyle) {
    // A single state backs all three areas, so text typed into an enabled one also appears in the
    // disabled one.
    val state = remember { mutableStateOf("") }
    // The insets keep the content clear of the system bars, and the white background sits behind
    // the areas.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintTextArea(
            style = style,
            modifier = Modifier.fillMaxWidth(),
            title = "title",
            hintText = "placeholder",
            errorText = "errortext",
            state = state,
            onFocusChanged = {},
            onTextChanged = { state.value = it },
            enabled = true,
            allowClear = false,
            showHelperText = true
        )
        // In the disabled case, allowClear takes its default of false.
        BlueprintTextArea(
            style = style,
            modifier = Modifier.fillMaxWidth(),
            title = "title",
            hintText = "placeholder",
            errorText = "errortext",
            state = state,
            onFocusChanged = {},
            onTextChanged = { state.value = it },
            enabled = false,
            showHelperText = true
        )
        BlueprintTextArea(
            style = style,
            modifier = Modifier.fillMaxWidth(),
            title = "title",
            hintText = "placeholder",
            errorText = "errortext",
            state = state,
            onFocusChanged = {},
            onTextChanged = { state.value = it },
            enabled = true,
            allowClear = true,
            showHelperText = true
        )
    }
}

/**
 * Draws one area per style, in list order, with no error text.
 */
@Composable
fun PreviewTextAreaSizes(list: List<TextAreaStyle>) {
    val state = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every area gets the same state, so text typed into any of them appears in all.
        list.forEach {
            BlueprintTextArea(
                style = it,
                modifier = Modifier.fillMaxWidth(),
                title = "title",
                hintText = "placeholder",
                errorText = null,
                state = state,
                onFocusChanged = {},
                onTextChanged = { state.value = it },
                enabled = true,
                showHelperText = true
            )
        }
    }
}
