/*
 * Turns a tapped keyword suggestion into a search-history entry and passes it to
 * SearchDetailActivity.onSearchHistoryClicked with analytics data, tagged as a recent search
 * suggestion.
 */
package app.ui.handlers2

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.search.history.toSearchHistory
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

class KeywordSuggestionClickHandler(val activity: SearchDetailActivity) :
    Function2<Any, Any, Unit> {
    override fun invoke(suggestion: Any, position: Any) {
        // These bare casts act as smart casts for the rest of the method. A wrong type throws
        // here, and a zero-based position of 2 is reported as tilePosition 3.
        suggestion as KeywordSuggestionItemModel
        position as Int
        activity.onSearchHistoryClicked(
            suggestion.toSearchHistory(), AnalyticsEventModel(
                tilePosition = position.plus(1),
                searchArea = "Recent Search Suggestion",
                searchTerm = suggestion.title
            )
        )
    }
}
