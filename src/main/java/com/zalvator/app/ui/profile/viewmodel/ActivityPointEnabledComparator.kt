/*
 * Orders activity points so that enabled ones sort first, because enabled and disabled are swapped
 * before comparing, so true comes before false.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel

class ActivityPointEnabledComparator : Comparator<LoyaltyActivityPointUiModel> {
    override fun compare(
        o1: LoyaltyActivityPointUiModel,
        o2: LoyaltyActivityPointUiModel
    ): Int = compareValues(o2.enabled, o1.enabled)
}
