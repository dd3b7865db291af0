package com.zalvator.designsystem.compose.accordian.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Specification for a simple accordion component.
 *
 * Extends [DefaultSpec] and adds properties specific to simple accordions,
 * such as description text styling and bottom padding.
 */
interface SimpleAccordionSpec : DefaultSpec {
    /** Text style for the description text in the accordion. */
    val descriptionTextStyle: TextStyle

    /** Bottom padding of the accordion. */
    val paddingBottom: Dp
}
