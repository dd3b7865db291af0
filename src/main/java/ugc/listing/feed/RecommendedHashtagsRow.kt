/*
 * Draws the recommended hashtags as a horizontal lazy row inside a full-width grid item.
 * OffsetMeasurePolicy widens the row by its own 12dp content padding on each side. The row
 * therefore reaches past the item's horizontal bounds while its first entry still starts 12dp in.
 * The row's contents come from FeedActionHandler, built with the shared recommended state and the
 * activity.
 */
package ugc.listing.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.compose.bridge.FeedActionHandler

import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.viewmodel.RecommendedHashtagUiState

class RecommendedHashtagsRow(
    private val recommendedState: State<RecommendedHashtagUiState>,
    private val activity: UGCPostListingComposeActivity
) {

    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        val density = LocalDensity.current
        val contentPadding = PaddingValues(horizontal = 12.dp)
        val horizontalSpace = Arrangement.spacedBy(8.dp)
        // This pixel value must match the 12dp content padding so that the widening exactly
        // cancels it.
        val paddingPx = with(density) { 12.dp.roundToPx() }

        // Remembered per pixel amount, so the policy is recreated only when density changes the
        // rounded value.
        val offsetPlacePolicy = remember(paddingPx) {
            OffsetMeasurePolicy(paddingPx)
        }

        val modifier = Modifier
            .layout(offsetPlacePolicy)
            .fillMaxWidth()

        val rowContent = remember(recommendedState, activity) {
            FeedActionHandler(2, recommendedState, activity)
        }

        LazyRow(
            modifier = modifier,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalSpace,
            content = { rowContent(this) }
        )
    }
}
