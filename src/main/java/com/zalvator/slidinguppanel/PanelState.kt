package com.zalvator.slidinguppanel

/**
 * Where the sliding panel rests; DRAGGING while a finger or a settle animation moves it.
 */
enum class PanelState {
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING,
}
