/*
 * Lists the three placements a club banner can appear in.
 */
package com.zalvator.model.model.loyalty.personalization

enum class NNClubBannerPlacement {
    PAYMENT_SUCCESS,
    PROFILE,
    FOR_YOU,
}
