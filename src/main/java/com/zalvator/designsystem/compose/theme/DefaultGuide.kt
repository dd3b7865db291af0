package com.zalvator.designsystem.compose.theme

/**
 * Default guide design set.
 */
object DefaultGuide {

    /**
     * Built with every DefaultGuideStyle constructor default.
     */
    val default = DefaultGuideStyle()
}
