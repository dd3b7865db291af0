package com.zalvator.app.ui.loyalty.reward.model

/**
 * Load state of the reward detail screen.
 */
enum class RewardState {
    LOADING,
    LOADED,
    ERROR
}
