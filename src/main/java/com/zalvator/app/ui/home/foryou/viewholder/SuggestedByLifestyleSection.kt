/*
 * Shows one lifestyle's suggested products on the home feed: a title row with a "view all" arrow,
 * then a horizontally scrolling row of product tiles. SuggestedByLifestyleSection collects the UI
 * state from a StateFlow and picks the content for Success, a shimmer skeleton for Loading, and
 * nothing for any other state. The shorter overloads pass null favorite callbacks, which hides the
 * heart on every tile. The same wishedSkus set is passed unchanged to each tile's
 * FavoriteProductHeart.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.app.compose.product.ProductCarouselSkeleton
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow

/**
 * Overload without favorites: it passes null for both favorite callbacks, so no hearts are drawn
 * and wishedSkus keeps its default empty set.
 */
@Composable
fun SuggestedByLifestyle(
    data: SuggestedByLifestyleUiState.Success,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
) = SuggestedByLifestyle(data, onTitleClicked, onItemSelected, null, null)

/** The lifestyle's products with a heart on each tile when the favorite callbacks are given. */
@Composable
fun SuggestedByLifestyle(
    data: SuggestedByLifestyleUiState.Success,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
    onProductAddToFavoriteClick: ((sku: String) -> Unit)?,
    onProductRemoveFavoriteClick: ((sku: String) -> Unit)?,
    wishedSkus: MutableSet<String> = HashSet(),
) {
    val dimens = AppTheme.dimens
    val spacing = dimens.s3
    // Horizontal space taken out of the screen width before sharing it among the tiles.
    val mPadding = spacing*2
    // Holds the Modifier companion, so each modifier.xxx chain below starts from an empty modifier
    // and nothing carries over between uses.
    var modifier = Modifier
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val productsPerSlide = 2.33
    // Tile width in dp as a Double, sized so about 2.33 tiles show and the next one peeks in; e.g.
    // if the screen is 360 dp and mPadding is 24 dp, the width is (360 - 24) / 2.33 ≈ 144.2 dp.
    var width = (screenWidth-mPadding.value)/ productsPerSlide
    val lifeStyle = data.lifeStyle
    val products: List<ProductModel> = data.products

    // With an empty product list the section emits nothing, not even its divider or title.
    if (products.isNotEmpty()) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Full-width strip of height s1 that separates this section from the content above.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s1)
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
            )
            Spacer(
                modifier.height(AppTheme.dimens.s4)
            )

            // The whole title row, including the "view all" part, reacts to a tap with
            // onTitleClicked; the test tag lets UI tests find it.
            Row (Modifier
                .fillMaxWidth()
                .clickable(onClick = onTitleClicked)
                .semantics {
                    testTag = ListScreenTagType.SUGGESTED_BY_LIFESTYLE_TITLE.value
                },
                    verticalAlignment = Alignment.CenterVertically,
            ){
                // weight(1f) gives the name and icon all the width left over, which pushes the
                // "view all" box to the end of the row.
                Row (Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.dimens.s4),
                    verticalAlignment = Alignment.CenterVertically){
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = lifeStyle?.name.toDefaultValue(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.heading4,
                    )

                    // The lifestyle icon loads asynchronously from imageUrl, which is null when
                    // lifeStyle is null; the start padding is applied after the s6 size, so it
                    // shrinks the drawn image inside that box.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(lifeStyle?.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "overlay image",
                        modifier =modifier
                            .width(AppTheme.dimens.s6)
                            .height(AppTheme.dimens.s6)
                            .padding(start=AppTheme.dimens.s2)  ,
                        contentScale = ContentScale.FillWidth
                    )
                }


                // The "view all" label has no click handler of its own; a tap on it reaches the
                // parent row's onTitleClicked.
                Box (Modifier.padding(horizontal = AppTheme.dimens.s4),contentAlignment = Alignment.TopStart){
                    Row (Modifier
                        .padding(horizontal = AppTheme.dimens.s2)
                        .wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically){




                        Text(
                            text = stringResource(R.string.common_view_all),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            style = AppTheme.typography.label3,
                        )

                        // Arrow box of s1 + s4 on each side, with s2 taken from the start as a gap
                        // after the label.
                        Image(
                            modifier = modifier
                                .width(AppTheme.dimens.s1+AppTheme.dimens.s4  )
                                .height(AppTheme.dimens.s1+AppTheme.dimens.s4)
                                .padding(start=AppTheme.dimens.s2)  ,
                            painter = painterResource(R.drawable.ic_next),
                            colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgMidOnWhite),
                            contentDescription = null,
                        )
                    }
                }

            }

            Spacer(Modifier.height(AppTheme.dimens.s2))

            // contentPadding of s4 applies on all four sides, so the first and last tiles are
            // inset from the screen edges.
            LazyRow(
                Modifier.semantics { testTag = ListScreenTagType.SUGGESTED_BY_LIFESTYLE.value },
                contentPadding = PaddingValues(
                    AppTheme.dimens.s4
                ),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            ) {

                // Items are built by index so that the click handler and the position modifier
                // both get the tile's position in the list.
                items(products.size) { index ->
                    Box {
                        ProductCarousel(
                            modifier = Modifier
                                .width(width.dp)
                                .lazyListItemPosition(index)
                                .clickable {
                                    // Reports the tapped product together with its index in
                                    // products.
                                    onItemSelected(products[index], index)
                                },
                            products[index]
                        )
                        // The heart is drawn only when both callbacks are given; the Box places it
                        // over the tile's top-start corner, and the product id is passed as the
                        // sku.
                        if (onProductAddToFavoriteClick != null && onProductRemoveFavoriteClick != null) {
                            FavoriteProductHeart(
                                Modifier.align(Alignment.TopStart),
                                products[index].id.toDefaultValue(),
                                onProductAddToFavoriteClick,
                                onProductRemoveFavoriteClick,
                                wishedSkus
                            )
                        }
                    }
                }

            }

        }
    }
}

@Composable
fun SuggestedByLifestyleSection(
    data: StateFlow<SuggestedByLifestyleUiState>,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
) = SuggestedByLifestyleSection(data, onTitleClicked, onItemSelected, null, null)

/** The section with a heart on each tile when the favorite callbacks are given. */
@Composable
fun SuggestedByLifestyleSection(
    data: StateFlow<SuggestedByLifestyleUiState>,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
    onProductAddToFavoriteClick: ((sku: String) -> Unit)?,
    onProductRemoveFavoriteClick: ((sku: String) -> Unit)?,
    wishedSkus: MutableSet<String> = HashSet(),
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and recomposes when a new state arrives.
    val state by data.collectAsStateWithLifecycle()

    // The state is copied into a local so the when branches can smart-cast it; any state other
    // than Success or Loading renders nothing.
    when (val value = state) {
        is SuggestedByLifestyleUiState.Success -> {
            SuggestedByLifestyle(
                data = value,
                onTitleClicked = onTitleClicked,
                onItemSelected = onItemSelected,
                onProductAddToFavoriteClick = onProductAddToFavoriteClick,
                onProductRemoveFavoriteClick = onProductRemoveFavoriteClick,
                wishedSkus = wishedSkus
            )
        }

        is SuggestedByLifestyleUiState.Loading -> {
            // While loading, a placeholder of similar shape is shown so the layout does not jump
            // when the products arrive.
            SuggestedByLifestyleSkeleton()
        }

        else -> Unit
    }
}

@Composable
fun SuggestedByLifestyleSkeleton() {
    val dimens = AppTheme.dimens
    val spacing = dimens.s3
    // The skeleton subtracts s3 * 3 instead of the s3 * 2 used for real tiles, so its placeholders
    // are a little narrower: with 360 dp and s3 of 12 dp, (360 - 36) / 2.33 ≈ 139.1 dp.
    val mPadding = spacing*3
    val productsPerSlide = 2.33
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    var width = (screenWidth-mPadding.value)/ productsPerSlide

    // The shimmer modifier sits on the whole column, so every gray block below animates as one.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.shimmer(rememberDefaultShimmer())
    ) {
        Spacer(
            Modifier
                .height(AppTheme.dimens.s4)
        )

        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4)
                .fillMaxWidth()
        ) {

            // Title placeholder, half the screen wide and aligned to the start; screenWidthDp is
            // an Int, so the division truncates before the dp conversion.
            Box(
                modifier = Modifier
                    .size(
                        width = (screenWidth / 2).dp,
                        height = AppTheme.dimens.s7
                    )
                    .clip(AppTheme.shapes.roundedLg)
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterStart)
            )

            // "View all" placeholder, a fifth of the screen wide and aligned to the end, e.g. 360
            // / 5 = 72 dp.
            Box(
                modifier = Modifier
                    .size(
                        width = (screenWidth / 5).dp,
                        height = AppTheme.dimens.s6
                    )
                    .clip(AppTheme.shapes.roundedLg)
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterEnd)
            )
        }

        LazyRow(
            contentPadding = PaddingValues(
                AppTheme.dimens.s4
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
        ) {
                // Always three placeholder tiles, enough to fill the visible width at about 2.33
                // tiles per screen.
                items(3) {
                    ProductCarouselSkeleton(Modifier.width(width.dp))
                }
        }
    }
    
}
