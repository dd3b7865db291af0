package search

import android.view.View
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.search.SearchFromType

/**
 * Click listener for search tab entry point
 * Handles clicks from the search entry point
 */
class SearchTabClickListener(
    private val searchFragment: SearchFragment
) : View.OnClickListener {

    /**
     * The entry point label is set first so the search screen's analytics see it.
     */
    override fun onClick(v: View?) {
        AnalyticsEventHelper.searchEventEntryPoint = ("Search Tab")
        // Opens search detail with FOR_YOU_TAB as the source, not a search-tab source.
        searchFragment.appRoutable.toSearchDetail(
            searchFragment.requireActivity(),
            searchFromType = SearchFromType.FOR_YOU_TAB
        )
    }
}
