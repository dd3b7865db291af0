package com.zalvator.designsystem.compose.accordian.spec

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Base specification for accordion style components.
 *
 * This interface defines the common properties that are shared across
 * different accordion style components.
 */
interface DefaultSpec {
    /** Text style applied to the accordion text. */
    val textStyle: TextStyle
    /** Horizontal padding for the accordion container. */
    val paddingHorizontal: Dp
    /** Vertical padding for the accordion container. */
    val paddingVertical: Dp
    /** Size of the accordion icon. */
    val iconSize: Dp
    /** Size of the count icon displayed in the accordion. */
    val countIconSize: Dp
}
