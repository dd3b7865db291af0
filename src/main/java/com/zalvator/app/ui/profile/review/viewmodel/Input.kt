package com.zalvator.app.ui.profile.review.viewmodel

import com.zalvator.model.model.analytics.PageDetail

/**
 *Input is a interface that shows all possible events happened in the UI which needs to make changes into the data
 * These are the startup function, the button clicks and other events on our data.
 *
 *
 */

interface Input {
    /**
     * Records the page detail for analytics; it returns nothing to the caller.
     */
    fun addPageEntryPoint(pageDetail: PageDetail)
    fun fetchMyReview()


}
