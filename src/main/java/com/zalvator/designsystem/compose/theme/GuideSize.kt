/*
 * Sizing contract for the guide's title and description text styles and its dismiss icon, reached
 * through GuideStyle.guideSize.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

abstract class GuideSize {
    abstract val titleStyle: TextStyle
    abstract val descriptionStyle: TextStyle
    abstract val dismissIconSize: Dp
}
