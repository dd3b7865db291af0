/*
 * Contract for feeding a search result, its keyword and an optional seller name into a view model,
 * and for reporting page entry, page views and product count.
 */
package com.zalvator.app.ui.search.result.viewmodel

import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.detail.SearchDetailModel

interface Input {

    val keyword: String?

    fun setResult(detail: SearchDetailModel?, keyword: String?, sellerName: String? = null)

    /**
     * Set page entry point
     */
    fun addPageEntryPoint(pageDetail: PageDetail)

    /**
     * Analytic
     */
    fun eventSearchEnterPageViewed(navigationName: String)

    /**
     * get Product Count
     */
    fun getProductCount(): Int?
}
