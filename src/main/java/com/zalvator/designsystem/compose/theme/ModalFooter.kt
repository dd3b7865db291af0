/*
 * Provides two footer presets that share the same button styles; hug copies fluid and changes only
 * its type.
 */
package com.zalvator.designsystem.compose.theme

object ModalFooter {
    val fluid = ModalFooterStyle(
        type = ModalFooterStyle.Type.FLUID,
        primaryButtonStyle = Buttons.primary.l48,
        secondaryButtonStyle = Buttons.secondary.l48,
        defaultButtonStyle = Buttons.default.l48
    )
    val hug = fluid.copy(type = ModalFooterStyle.Type.HUG)
}
