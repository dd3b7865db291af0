/*
 * Renders a lifestyle listing section from a StateFlow of UI state. LifestyleSection collects that
 * state and picks what to show: a two-column grid for Success, a shimmering skeleton for Loading,
 * and nothing for any other state. Lifestyle lays the list out as rows of two LifestyleItem tiles.
 * Each tile passes its model and its list index to the caller's onItemSelected callback. Each tile
 * shows an image in a circle tinted from the model's color string, beside a one-line name, and the
 * skeleton sizes its placeholders from the current screen width.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.product.ProductCarouselSkeleton
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow

@Composable
fun Lifestyle(
    data: LifestyleListingUiState.Success,
    onItemSelected: (LifestyleModel, Int) -> Unit,
) {
    // An empty list emits nothing at all, not even the title or spacers, so the section takes up
    // no space.
    if (data.lifestyle.isNotEmpty()) {
        Column(
            modifier = Modifier.semantics {
                // The outer column is marked as a one-by-one collection for accessibility
                // services, separate from the grid's own collection info below.
                collectionInfo = CollectionInfo(
                    rowCount = 1, columnCount = 1
                )
            }) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

            TitleSection(
                Modifier.semantics {
                    heading()
                },
                stringResource(R.string.for_you_tab_for_you_lifestyle_and_many_more),
                AppTheme.typography.heading5)

            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4)
                    .semantics {
                        // The grid declares two columns but passes -1 as its row count rather than
                        // a count derived from the list size.
                        collectionInfo = CollectionInfo(
                            rowCount = -1,
                            columnCount = 2
                        )
                    }) {

                // Two items per row; an odd last item gets an empty filler
                for (i in 0 until data.lifestyle.size step 2) {
                    // With five items, i takes the values 0, 2 and 4, so the rows hold items
                    // (0,1), (2,3) and (4, filler).
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3)
                    ) {
                        // Both cells use weight(1f), so they split the row width equally after the
                        // s3 gap. The click hands back i, which is the absolute position in
                        // data.lifestyle, not the row number.
                        LifestyleItem(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .weight(1f)
                                .clickable {
                                    onItemSelected.invoke(
                                        data.lifestyle[i],
                                        i
                                    )
                                },
                            data.lifestyle[i],
                        )

                        // This bound check is what keeps an odd-sized list from indexing past its
                        // end on the last row.
                        if (i + 1 < data.lifestyle.size) {
                            LifestyleItem(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .weight(1f)
                                    .clickable {
                                        onItemSelected.invoke(
                                            data.lifestyle[i + 1],
                                            i + 1
                                        )
                                    },
                                data.lifestyle[i + 1],
                            )
                        } else {
                            // The filler has the same weight as a tile, so a lone last tile stays
                            // half width instead of stretching across the whole row.
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .weight(1f)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LifestyleItem(modifier: Modifier = Modifier,
                  data: LifestyleModel) {

    // Semantics are applied before clip and background, and every tile reports rowIndex 1 and
    // columnIndex 1 whatever its place in the grid. The corner radius is the sum of two theme
    // radii.
    Row(modifier = modifier.semantics {
        collectionItemInfo = CollectionItemInfo(
            rowIndex = 1, rowSpan = 1,
            columnIndex = 1, columnSpan = 1
        )
    }.clip(RoundedCornerShape(AppTheme.dimens.rounded4 + AppTheme.dimens.rounded6))
        .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically) {

        // Padding comes before size, so the tinted disc is s7 across and sits s2 in from the
        // tile's edge, giving a footprint of s7 plus 2·s2.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(AppTheme.dimens.s2)
                .size(AppTheme.dimens.s7)
                .background(
                    if (data.color.isNullOrEmpty()) {
                        // A null or empty color falls back to the tile's own background, so the
                        // disc blends in. Otherwise the string goes through
                        // android.graphics.Color.parseColor and is wrapped as a Compose Color.
                        AppTheme.colors.semanticGrayNeutralBgLightgray
                    } else Color(AndroidColor.parseColor(data.color)),
                    shape = CircleShape
                )
        ) {
            // The same placeholder drawable is shown both while loading and on error. The s5 image
            // sits centred in the s7 disc and is cropped to fill it.
            AsyncImage(
                model = data.imageUrl, contentDescription = "",
                modifier = Modifier.size(AppTheme.dimens.s5),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                error = painterResource(id = R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) gives the name all the width left after the icon, and long names are cut to
        // one ellipsized line.
        Text(
            text = data.name.toDefaultValue(),
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.s3),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.caption5
        )

    }
}

/**
 * Entry point that turns the view model's state flow into one of the composables above.
 */
@Composable
fun LifestyleSection(
    data: StateFlow<LifestyleListingUiState>,
    onItemSelected: (LifestyleModel, Int) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // updates are gathered while the screen is in the background.
    val state by data.collectAsStateWithLifecycle()

    when (state) {
        is com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState.Success -> {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            Lifestyle(
                data = state as com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState.Success,
                onItemSelected = onItemSelected
            )
        }

        is com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState.Loading -> {
            // Loading shows the skeleton, and any other state variant falls through to the empty
            // else branch.
            LifestyleSkeleton()
        }

        else -> {}
    }
}

@Composable
fun LifestyleSkeleton() {
    // This is a Dp value built from three times the sum of two spacing tokens, and it is
    // subtracted from the raw screen width below.
    val horizontalSpacing = (AppTheme.dimens.s4 + AppTheme.dimens.s3) * 3
    // screenWidthDp is an Int in dp. For example, on a 360dp screen with spacing that comes to
    // 84dp, the item width is (360 − 84) / 2.33 ≈ 118.5dp.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Item width that leaves about 2.33 items visible across the screen
    val itemWidth = ((screenWidthDp - horizontalSpacing.value) / 2.33).dp

    // The shimmer is applied to the whole column, so every placeholder shape below animates in
    // sync.
    Column(modifier = Modifier.shimmer(rememberDefaultShimmer())) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

        // This mimics the title row: a bar half the screen width at the start and a shorter bar, a
        // fifth of the width, at the end.
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4)
                .fillMaxWidth()
        ) {
            Box(
                Modifier
                    .size((screenWidthDp / 2).dp, AppTheme.dimens.s7)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterStart)
            )
            Box(
                Modifier
                    .size((screenWidthDp / 5).dp, AppTheme.dimens.s6)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterEnd)
            )
        }

        // Exactly three placeholder cards are drawn, with s4 padding and s4 gaps. At 2.33 cards
        // per screen width, the third card runs partly off screen.
        LazyRow(
            contentPadding = PaddingValues(AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
        ) {
            items(3) {
                ProductCarouselSkeleton(Modifier.width(itemWidth))
            }
        }
    }
}
