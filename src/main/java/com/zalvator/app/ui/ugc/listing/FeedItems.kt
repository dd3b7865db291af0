package com.zalvator.app.ui.ugc.listing

import androidx.compose.runtime.Composable
import com.zalvator.app.ui.ugc.component.SuggestionFilter
import com.zalvator.app.ui.ugc.listing.viewmodel.RecommendedHashtagUiState

/** Content type of a recommended hashtag chip: none, so all chips share one type. */
object FeedItemsDefault1 : (String) -> Any? {
    override fun invoke(tag: String): Any? = null
}

/** Content type of the chip at an index, from type applied to its hashtag. */
class FeedItemsDefault3(private val type: (String) -> Any?, private val tags: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(tags[index])
}

/** One recommended hashtag chip; picking it selects the hashtag and loads its posts. */
class FeedItemsDefault4(
    private val tags: List<String>,
    private val state: RecommendedHashtagUiState.Success,
    private val activity: UGCPostListingComposeActivity
) {
    @Composable
    fun Content(index: Int) {
        val tag = tags[index]
        SuggestionFilter(text = tag, selected = tag == state.selectedHashtag) {
            activity.viewModel.input.selectHashtag(it)
            activity.viewModel.input.fetchUGCPostPaging()
        }
    }
}
