package com.zalvator.designsystem.compose.dropdown.model

/**
 * How a dropdown shows its options; BOTTOM_SHEET opens them in a modal bottom sheet.
 */
enum class DropdownStyle { BOTTOM_SHEET }
