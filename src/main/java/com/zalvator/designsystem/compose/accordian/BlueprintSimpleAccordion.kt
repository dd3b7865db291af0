/*
 * Renders a collapsible section whose body is a single block of description text. Header,
 * container and expand behaviour come from BlueprintAccordion, and this code supplies only the
 * body content. The spec sets the body's text style and bottom padding. Colors and shape are
 * passed on unchanged, except that a null shape is replaced. Four previews show the same long text
 * at each size spec.
 */
package com.zalvator.designsystem.compose.accordian

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.accordian.spec.SimpleAccordionSpec
import com.zalvator.designsystem.compose.theme.Colors

/**
 * Only title, description and spec have no defaults, so callers can leave out every color, the
 * shape and the expanded flag. A null shape is accepted and treated the same as the default
 * RectangleShape.
 */
@Composable
fun BlueprintSimpleAccordion(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    spec: SimpleAccordionSpec,
    backgroundColor: Color = Colors.semanticSecondaryBgLowOnWhite,
    titleColor: Color = Colors.semanticGrayNeutralFgHigh,
    descriptionColor: Color = Colors.semanticGrayNeutralFgHigh,
    shape: Shape? = RectangleShape,
    expanded: Boolean = false,
) {
    // titleColor becomes the accordion's contentColor, while descriptionColor is applied
    // separately to the body Text, so header and body text colors can differ. The expanded
    // argument is passed on as initialExpanded.
    BlueprintAccordion(
        title = title,
        spec = spec,
        containerColor = backgroundColor,
        contentColor = titleColor,
        shape = shape ?: RectangleShape,
        initialExpanded = expanded,
    ) {
        // The modifier applies to the description text, not to the accordion itself.
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spec.paddingBottom),
            text = description,
            color = descriptionColor,
            style = spec.descriptionTextStyle,
        )
    }
}

/**
 * The previews differ only in the spec they pass, so each shows how the same five-sentence body
 * wraps at one accordion size.
 */
@Preview
@Composable
fun PreviewSimpleAccordionL() {
    // Only the required arguments are given, so the accordion starts collapsed with the default
    // colors and a rectangular shape.
    BlueprintSimpleAccordion(
        title = "Title",
        description = "Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA.",
        spec = Accordion.Simple.l48,
    )
}

@Preview
@Composable
fun PreviewSimpleAccordionM() {
    BlueprintSimpleAccordion(
        title = "Title",
        description = "Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA.",
        spec = Accordion.Simple.m40,
    )
}

@Preview
@Composable
fun PreviewSimpleAccordionS() {
    BlueprintSimpleAccordion(
        title = "Title",
        description = "Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA.",
        spec = Accordion.Simple.s32,
    )
}

@Preview
@Composable
fun PreviewSimpleAccordionXL() {
    BlueprintSimpleAccordion(
        title = "Title",
        description = "Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA. Body not more than 5 lines, if more please use ‘more info’ CTA.",
        spec = Accordion.Simple.XL56,
    )
}
