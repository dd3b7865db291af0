package com.zalvator.designsystem.compose.accordian.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Default implementation of [DefaultSpec].
 *
 * Provides concrete values for all properties defined in the base interface.
 *
 * @property textStyle Text style of the accordion.
 * @property paddingHorizontal Horizontal padding for the accordion container.
 * @property paddingVertical Vertical padding for the accordion container.
 * @property iconSize Size of the accordion icon.
 * @property countIconSize Size of the count icon.
 */
data class DefaultAccordionSpecImpl(
    override val textStyle: TextStyle,
    override val paddingHorizontal: Dp,
    override val paddingVertical: Dp,
    override val iconSize: Dp,
    override val countIconSize: Dp,
) : DefaultSpec
