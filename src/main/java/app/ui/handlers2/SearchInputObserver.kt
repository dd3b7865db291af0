/*
 * Drives the search detail screen from text edits: each callback updates the highlight and the
 * exact-match row, then either restores search history or sends the query on.
 */
package app.ui.handlers2

import com.google.android.material.textfield.TextInputEditText
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.extension.isContainEmoji
import com.zalvator.style.util.extension.afterTextChanged

class SearchInputObserver(
    private val textInput: TextInputEditText,
    private val activity: SearchDetailActivity
) {
    suspend fun observe() {
        textInput.afterTextChanged(200L) { text -> val query = text.orEmpty()
            activity.setHighlight(query)
            activity.searchExactAdapter.setItem(query)
            // setItem runs first so that clearItem wins. For example, "  abc " trims to length 3
            // and is cleared, while "abcd" is kept. The view model receives the query in both
            // cases.
            if (query.trim().length <= 3 || query.isContainEmoji()) activity.searchExactAdapter.clearItem()
            // Whitespace-only text counts as empty, but a non-empty query is passed on untrimmed.
            if (query.trim().isEmpty()) {
                activity.showSearchHistory()
                activity.searchDetailViewModel.input.clearSearchDetail()
            } else {
                activity.hideSearchHistory()
                activity.searchDetailViewModel.input.query(query)
            }
        }
    }
}
