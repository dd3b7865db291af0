package com.zalvator.app.ui.home.model

/**
 * How a home page was reached, as sent with its opened event.
 */
enum class LandingAction {
    CLICK
}
