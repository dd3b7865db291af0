package com.zalvator.app.compose.filter

/**
 * Whether a screen's side panel is shown.
 */
enum class SidePanelState { Open, Closed }
