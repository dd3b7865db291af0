package com.zalvator.designsystem.compose.modal

/**
 * The screen edge a side sheet slides in from.
 */
enum class DrawerSide { LEFT, RIGHT }
