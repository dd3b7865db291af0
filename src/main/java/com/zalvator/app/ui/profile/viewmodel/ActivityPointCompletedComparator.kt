/*
 * Orders activity points so that incomplete ones sort before completed ones; for example, an
 * incomplete point against a completed one gives -1.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel

class ActivityPointCompletedComparator : Comparator<LoyaltyActivityPointUiModel> {
    override fun compare(
        o1: LoyaltyActivityPointUiModel,
        o2: LoyaltyActivityPointUiModel
    ): Int = compareValues(!o2.completed, !o1.completed)
}
