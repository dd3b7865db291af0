package com.zalvator.designsystem.compose.util

/**
 * Interaction state of an input component, which picks its border and background colours.
 */
enum class ComponentState { IDLE, FOCUS, ACTIVE, INVALID, DISABLED }
