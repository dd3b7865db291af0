package com.zalvator.designsystem.compose.accordian.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default implementation of [SimpleAccordionSpec].
 *
 * Provides concrete values for all properties defined in the interface,
 * including optional padding.
 *
 * @property textStyle Text style of the accordion.
 * @property paddingHorizontal Horizontal padding for the accordion container (default: 0.dp).
 * @property paddingVertical Vertical padding for the accordion container (default: 0.dp).
 * @property iconSize Size of the accordion icon.
 * @property descriptionTextStyle Text style for the description text.
 * @property paddingBottom Optional bottom padding (default: 0.dp).
 * @property countIconSize Size of the count icon.
 */
data class SimpleAccordionSpecImpl(
    override val textStyle: TextStyle,
    override val paddingHorizontal: Dp = 0.dp,
    override val paddingVertical: Dp = 0.dp,
    override val iconSize: Dp,
    override val descriptionTextStyle: TextStyle,
    override val paddingBottom: Dp = 0.dp,
    override val countIconSize: Dp,
) : SimpleAccordionSpec
