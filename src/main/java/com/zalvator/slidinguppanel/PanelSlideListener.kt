package com.zalvator.slidinguppanel

import android.view.View

interface PanelSlideListener {
    /**
     * slideOffset is 0 when the panel is collapsed and 1 when it is expanded.
     */
    fun onPanelSlide(panel: View, slideOffset: Float)

    fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState)
}
