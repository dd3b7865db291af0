package com.zalvator.designsystem.compose.theme

/**
 * Footer layout and the style of each of its three buttons. HUG keeps each button at its text
 * width; FLUID lets the buttons fill the footer.
 */
data class ModalFooterStyle(
    val type: Type,
    val primaryButtonStyle: ButtonStyle,
    val secondaryButtonStyle: ButtonStyle,
    val defaultButtonStyle: ButtonStyle,
) {
    enum class Type { HUG, FLUID }
}
