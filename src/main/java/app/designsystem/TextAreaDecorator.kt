/*
 * Builds the outlined decoration around a text field's inner editor. It reads the current text
 * from the optional state, sends the label string to ErrorTextBox as the supporting error message,
 * and draws a custom container. The error flag drives both the outline styling and whether the
 * message appears. showErrorHintWrapper decides whether that message is measured wider than the
 * field.
 */
package app.designsystem

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation

import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle

@Composable
fun TextAreaDecorator(
    innerTextField: @Composable () -> Unit,
    textState: MutableState<String>?,
    style: TextAreaStyle,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    colors: TextFieldColors,
    label: String?,
    placeholder: String?,
    showErrorHintWrapper: Boolean,
) {
    OutlinedTextFieldDefaults.DecorationBox(
        value = textState?.value.orEmpty(),
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = null,
        placeholder = { HintTextContent(style, placeholder).invoke(currentComposer, 0) },
        supportingText = {
            ErrorTextBox(
                showText = isError,
                errorMessage = label,
                style = style,
                padded = showErrorHintWrapper,
            )
        },
        colors = colors,
        contentPadding = style.size.boxPadding,
        container = {
            OutlinedContainerContent(
                colors = colors,
                isError = isError,
                enabled = enabled,
                interactionSource = interactionSource,
                style = style,
            )
        }
    )
}
