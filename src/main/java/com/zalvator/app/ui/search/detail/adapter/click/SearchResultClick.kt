/*
 * Sealed set of click actions a search result row reports, each carrying a row index.
 */
package com.zalvator.app.ui.search.detail.adapter.click

import com.zalvator.model.model.detail.SearchHashtagModel

sealed class SearchResultClick {
  class HashtagClick(val model: SearchHashtagModel, val index: Int) : SearchResultClick()

  class ViewAllClick(val searchText: String, val index: Int) : SearchResultClick()
}
