/*
 * Exposes one shared StepGuideStyle built entirely from its constructor defaults.
 */
package com.zalvator.designsystem.compose.theme

object StepGuide {
    val default = StepGuideStyle()
}
