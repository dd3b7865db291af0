/*
 * Shows a horizontal row of recently viewed categories on the For You tab, driven by a state flow.
 * RecentlyCategoryViewedSection collects the flow and picks a shimmering placeholder while loading
 * or the real list on success. Both the real list and the placeholder compute card width with the
 * same formula, so cards keep the same size when loading finishes. Each card click reports the
 * category and its index to the caller.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.category.Category
import com.zalvator.app.compose.category.CategorySkeleton
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyCategoryViewedUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.category.RecentlyCategoryModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow

@Composable
fun RecentlyCategoryViewedSection(
    data: StateFlow<RecentlyCategoryViewedUiState>,
    onItemSelected: (category: RecentlyCategoryModel, position: Int) -> Unit
) {
    // Collection runs only while the lifecycle is at least started, and each new emission
    // recomposes this function with the new state.
    val uiState = data.collectAsStateWithLifecycle()
    // Any state other than Loading or Success draws nothing, so the section takes no space.
    when (val state = uiState.value) {
        is RecentlyCategoryViewedUiState.Loading -> RecentlyCategoryViewedSkeleton()
        is RecentlyCategoryViewedUiState.Success -> RecentlyCategoryViewed(state, onItemSelected)
        else -> {}
    }
}

@Composable
fun RecentlyCategoryViewed(
    data: RecentlyCategoryViewedUiState.Success,
    onItemSelected: (category: RecentlyCategoryModel, position: Int) -> Unit
) {
    val dimens = AppTheme.dimens
    // Spacing reserved across the visible cards; it is subtracted from the screen width before
    // dividing.
    val totalSpacing = (dimens.s3 + dimens.s4) * 3
    // screenWidthDp is an Int in dp, so subtracting the Float spacing and dividing by 2.33 yields
    // a Double that is later turned into dp. For example, a 360dp screen with 72dp of spacing
    // gives (360 - 72) / 2.33 ≈ 123.6dp per card.
    val coercedScreenWidth = LocalConfiguration.current.screenWidthDp
    // Width of one card so that about 2.33 cards are visible at once
    val coercedContentWidth = (coercedScreenWidth - totalSpacing.value) / 2.33
    val items = data.categories.items.orEmpty()
    // Returns before anything is drawn, so a null or empty list hides the whole section, including
    // its divider and title.
    if (items.isEmpty()) return
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A full-width gray band that separates this section from the one above it.
        Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.s3).background(AppTheme.colors.semanticGrayNeutralBgLightgray))
        Spacer(modifier = Modifier.height(AppTheme.dimens.s6))
        // isDefault picks the "no data" title and subtitle, but the list is still shown, so
        // default categories are drawn with their own wording.
        TitleSection(modifier = Modifier.semantics { heading() }, text = if (data.categories.isDefault) stringResource(id = R.string.for_you_tab_recent_category_no_data_title) else stringResource(id = R.string.for_you_tab_recent_category_title), showAction = false)
        Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
        Text(text = stringResource(id = if (data.categories.isDefault) R.string.for_you_tab_recent_category_no_data_subtitle else R.string.for_you_tab_recent_category_subtitle), modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.s4), style = AppTheme.typography.body2, overflow = TextOverflow.Ellipsis, maxLines = 1, color = AppTheme.colors.semanticGrayNeutralFgMidOnGray)
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        // PaddingValues with a single value pads all four sides, so the row also gets top and
        // bottom padding, not just edge insets.
        LazyRow(modifier = Modifier.semantics { isTraversalGroup = true }, contentPadding = PaddingValues(AppTheme.dimens.s4), horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
            // Items are addressed by index so the click handler can report the position alongside
            // the category.
            items(items.size) { index ->
                Category(
                    Modifier
                        .width(coercedContentWidth.dp)
                        .lazyListItemPosition(index)
                        .clickable(onClick = { onItemSelected(items[index], index) }),
                    items[index],
                    coercedContentWidth
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
    }
}

@Composable
fun RecentlyCategoryViewedSkeleton() {
    val dimens = AppTheme.dimens
    val totalSpacing = (dimens.s3 + dimens.s4) * 3
    val coercedScreenWidth = LocalConfiguration.current.screenWidthDp
    // Uses the same width formula as RecentlyCategoryViewed. If the two drift apart, the cards
    // visibly resize when the state switches from Loading to Success.
    val coercedContentWidth = (coercedScreenWidth - totalSpacing.value) / 2.33
    // Shimmer on the column animates every placeholder inside it together.
    Column(modifier = Modifier.shimmer(rememberDefaultShimmer()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.s3).background(AppTheme.colors.semanticGrayNeutralBgLightgray))
        Spacer(modifier = Modifier.height(AppTheme.dimens.s6))
        // Title placeholder is half the screen width; the subtitle bar below is two thirds (width
        // divided by 1.5).
        Box(modifier = Modifier.padding(horizontal = AppTheme.dimens.s4).size(width = (coercedScreenWidth / 2).dp, height = AppTheme.dimens.s7).clip(RoundedCornerShape(AppTheme.dimens.s1)).background(AppTheme.colors.semanticGrayNeutralBgMidgray))
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        Box(modifier = Modifier.padding(horizontal = AppTheme.dimens.s4).size(width = (coercedScreenWidth / 1.5).dp, height = AppTheme.dimens.s6).clip(RoundedCornerShape(AppTheme.dimens.s1)).background(AppTheme.colors.semanticGrayNeutralBgMidgray))
        LazyRow(contentPadding = PaddingValues(AppTheme.dimens.s4), horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
            // A fixed count of five placeholder cards is drawn regardless of how many categories
            // will load. At about 2.33 cards per screen, the rest sit off-screen in the row.
            items(5) {
                CategorySkeleton(Modifier.width(coercedContentWidth.dp), coercedContentWidth)
            }
        }
    }
}
