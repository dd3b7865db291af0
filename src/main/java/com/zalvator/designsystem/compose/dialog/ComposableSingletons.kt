/*
 * Holds a composable lambda that renders sample description text: the plain word "description"
 * followed by a clickable "url" span, underlined and colored with the theme's error foreground. It
 * has the shape of BlueprintDialogContent's content slot. Its link listener has an empty body, so
 * tapping the span triggers nothing.
 */
package com.zalvator.designsystem.compose.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.zalvator.designsystem.compose.theme.AppTheme

internal val descriptionLambda = @Composable {
    // remember keeps one listener instance across recompositions of this lambda.
    val linkInteractionListener = remember {
        LinkInteractionListener { }
    }
    Text(
        text = buildAnnotatedString {
            append("description")
            // The text appended inside this block carries a Clickable annotation tagged "tag", and
            // taps on that range go to the listener.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "tag",
                    linkInteractionListener = linkInteractionListener,
                )
            ) {
                // The span starts from the linkMedium2 text style converted to a SpanStyle, with
                // only color and decoration overridden.
                withStyle(
                    style = AppTheme.typography.linkMedium2.toSpanStyle().copy(
                        color = AppTheme.colors.semanticErrorFgHigh,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append("url")
                }
            }
        }
    )
}
