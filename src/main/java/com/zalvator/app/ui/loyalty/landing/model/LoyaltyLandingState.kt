package com.zalvator.app.ui.loyalty.landing.model

/**
 * What the loyalty landing shows below the profile: the reward list, its empty or error state,
 * or the state of the member profile.
 */
enum class LoyaltyLandingState {
    LOGIN,
    NON_MEMBER,
    ERROR,
    PROFILE_ERROR,
    RESPONSE_LIST,
    RESPONSE_LIST_EMPTY,
    RESPONSE_LIST_ERROR
}
