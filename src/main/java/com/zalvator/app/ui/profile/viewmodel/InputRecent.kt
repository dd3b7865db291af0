/*
 * Declares the two actions exposed for recently viewed products.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.analytics.PageDetail

interface InputRecent {
  fun fetchRecentView()
  
  fun addPageEntryPoint(pageDetail: PageDetail)
}
