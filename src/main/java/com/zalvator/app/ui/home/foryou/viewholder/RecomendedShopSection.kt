/*
 * Renders the recommended-shops block of the For You tab from a StateFlow of
 * RecommendedShopUiState. RecommendedShopSection collects the flow and shows the real section on
 * Success or a shimmering skeleton on Loading. The real section shows a title, a one-line subtitle
 * and a horizontal LazyRow whose content is built from the seller list, a card width and the
 * selection callback. RecommendedShopItem draws one seller card: a large product square, a column
 * of three small squares, and then the seller's avatar, name and a view-shop link. The skeleton
 * derives its card width from the screen width in the same way and repeats the same card
 * arithmetic, so the placeholder takes the same shape as the loaded cards.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.ui.lambdas.RecomendedShopSectionItemLazyRowContent
import app.ui.lambdas.RecomendedShopSectionLazyRowContent
import app.ui.lambdas.RecommendedShopsSemanticsLambda
import app.ui.lambdas.RecommendedShopsTitleSemanticsLambda
import app.compose.sizing.withClipShape
import app.compose.skeleton.AppThemeSpacingModifier
import app.compose.skeleton.ComposeErrorFactory
import app.compose.skeleton.heightFromTheme
import com.zalvator.app.R
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedShopUiState
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow
import textfield.ShapeProvider
import app.compose.skeleton.ModifierHelper.paddingS4

/**
 * Draws the loaded section, or nothing at all (not even the spacers) when the seller list is null
 * or empty. onItemSelected is handed unchanged to the row content together with the card width.
 */
@Composable
fun RecommendedShop(data: RecommendedShopUiState.Success, onItemSelected:  (item: RecommendedSellerResponse, position:Int) -> Unit) {

    // Uses only the raw dp numbers, so itemWidth is a plain Double. For example, with a 360dp
    // screen and an s3 of 12dp, the padding is 24 and itemWidth is 336 / 1.33 ≈ 252.6.
    val horizontalPadding   = 2 * AppTheme.dimens.s3.value
    val screenWidth         = LocalConfiguration.current.screenWidthDp
    // Card width: screen width without the horizontal padding, divided by 1.33
    val itemWidth           = (screenWidth - horizontalPadding) / 1.33
    // A null item list is treated the same as an empty one.
    val items               = data.sellers.items.orEmpty()
    if (items.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A full-width strip in the light-gray background colour separates this section from
            // the content above it. The skeleton draws the same strip so the layout does not jump
            // when loading finishes.
            Spacer(modifier = AppThemeSpacingModifier.heightFromThemeModifier(AppTheme, currentComposer, 0, Modifier.fillMaxWidth())
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray))
            Spacer(modifier = ComposeErrorFactory.heightFromTheme(AppTheme, currentComposer, 0, Modifier))


            // The title and subtitle both switch to the no-data strings when the response reports
            // isDefault, so the two lines always describe the same case.
            TitleSection(modifier = Modifier.semantics(false, RecommendedShopsTitleSemanticsLambda()),
                text = if(data.sellers.isDefault) stringResource(R.string.for_you_tab_recomended_shop_no_data_title) else stringResource(R.string.for_you_tab_recomended_shop_title))
            Spacer(modifier = heightFromTheme(AppTheme, Modifier))
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.s4),
                text = if(data.sellers.isDefault) stringResource(R.string.for_you_tab_recomended_shop_no_data_subtitle) else stringResource(R.string.for_you_tab_recomended_shop_subtitle),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body2
            )
            // s4 padding surrounds the whole row and s4 gaps separate the cards. The cards
            // themselves are built by the content object from items, itemWidth and the callback.
            LazyRow(contentPadding = PaddingValues(AppTheme.dimens.s4)
                ,  horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimens.s4), modifier = Modifier.semantics(false, RecommendedShopsSemanticsLambda(0)),

                content = RecomendedShopSectionLazyRowContent(itemWidth = itemWidth, items = items, onItemSelected = onItemSelected)
            )
            Spacer(modifier = ComposeErrorFactory.heightFromTheme(AppTheme, currentComposer, 0, Modifier))
        }
    }

}

/**
 * Loads one product image through Coil with a crossfade and crops it to fill the modifier's
 * bounds. The square placeholder logo shows while loading and also on error.
 */
@Composable
fun RecommendedShopImage(modifier: Modifier = Modifier, imageUrl: String?) {

    val context: Context = LocalContext.current


    // A null imageUrl, for example a product slot the seller does not have, still builds a
    // request. The slot then ends up on the placeholder drawable instead of failing.
    val imgRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    AsyncImage(
        model = imgRequest,
        contentDescription = "image sku",
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.placeholder_logo_square) ,
        error = painterResource(id = R.drawable.placeholder_logo_square),
        contentScale = ContentScale.Crop
    )
}

/**
 * scale is the card width in dp as a Double. Every image size inside the card is derived from it,
 * so the images grow or shrink with the width chosen by the caller.
 */
@Composable
fun RecommendedShopItem(modifier: Modifier = Modifier, seller: RecommendedSellerResponse, scale: Double) {

    val seperation          = AppTheme.dimens.s2
    val smallSpace          = AppTheme.dimens.s1
    // Removes the s2 padding on both sides of the image box and the s1 gap between the large image
    // and the small column.
    val width               = scale  - (2  * seperation.value + smallSpace.value)
    val mainProductRatio    = 0.75F
    val vSize               = width * mainProductRatio
    // Three small squares with two s1 gaps between them add up to vSize, so the column is as tall
    // as the large image. For example, with scale 252, s2 8 and s1 4: width = 232, vSize = 174,
    // hSize = (174 − 8) / 3 ≈ 55.3.
    val hSize               = (vSize - smallSpace.value * 2f) / 3.0F

    // The product list may hold fewer than four entries. The image slots below use getOrNull, so
    // missing products give a null URL instead of an index error.
    val items   = seller.products
    Card (
        modifier            = modifier.wrapContentHeight(),
        shape               = ShapeProvider.roundedCornerShape(AppTheme),
        colors              = CardDefaults.outlinedCardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralFgWhite),
        border              = BorderStroke((smallSpace) / (4), AppTheme.colors.semanticGrayNeutralBgLightgray),
        elevation           = CardDefaults.cardElevation(defaultElevation = smallSpace)
    )   {
        Column (
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Product images
            Box (
                modifier = withClipShape(AppTheme, Modifier
                    .fillMaxWidth()
                    .padding(seperation)),
                contentAlignment = Alignment.TopStart
            ) {
                // The large square sits at the start of the row. The three small squares stack
                // beside it, separated by s1.
                Row(horizontalArrangement = Arrangement.spacedBy(smallSpace, Alignment.Start), verticalAlignment = Alignment.Top) {
                    // The first product is the large image. Products 1 to 3 fill the small column
                    // in order, and any further products are not shown.
                    RecommendedShopImage(modifier = Modifier.size(vSize.dp).aspectRatio(ratio = 1f), imageUrl = items.getOrNull(0)?.imageUrl)
                    Column(verticalArrangement = Arrangement.spacedBy(smallSpace, Alignment.Top), horizontalAlignment = Alignment.Start) {
                        RecommendedShopImage(modifier = Modifier.size(hSize.dp).aspectRatio(ratio = 1f), imageUrl = items.getOrNull(1)?.imageUrl)
                        RecommendedShopImage(modifier = Modifier.size(hSize.dp).aspectRatio(ratio = 1f), imageUrl = items.getOrNull(2)?.imageUrl)
                        RecommendedShopImage(modifier = Modifier.size(hSize.dp).aspectRatio(ratio = 1f), imageUrl = items.getOrNull(3)?.imageUrl)
                    }
                }
            }
            // The seller row places a circular s8 avatar beside a column holding the seller's name
            // and a "view shop" link.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.s4 , vertical = AppTheme.dimens.s3), horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
                val context: Context = LocalContext.current
                val imgRequest = ImageRequest.Builder(context)
                    .data(seller.imageUrl)
                    .crossfade(true)
                    .build()
                // The avatar reuses the square placeholder logo and clips it to a circle.
                AsyncImage(
                    model = imgRequest,
                    contentDescription = "seller profile",
                    modifier = Modifier.size(AppTheme.dimens.s8).clip(CircleShape).aspectRatio(ratio = 1f),
                    placeholder = painterResource(id = R.drawable.placeholder_logo_square) ,
                    error = painterResource(id = R.drawable.placeholder_logo_square),
                    contentScale = ContentScale.Crop
                )
                // The column fills the width left after the avatar, so the name gets the remaining
                // space and is cut to one line with an ellipsis.
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2, Alignment.CenterVertically), horizontalAlignment = Alignment.Start) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = seller.name.orEmpty(),
                        overflow = TextOverflow.Ellipsis,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        maxLines = 1,
                        style = AppTheme.typography.caption4,
                    )
                    // The link text and the chevron share the secondary foreground colour, so
                    // together they read as one control.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.for_you_tab_recomended_shop_view_shop),
                            color = AppTheme.colors.semanticSecondaryFgHigh,
                            style = AppTheme.typography.label3
                        )
                        // The chevron is s1 + s4 on each side.
                        Icon(
                            modifier = Modifier.width(AppTheme.dimens.s1 + AppTheme.dimens.s4).height(AppTheme.dimens.s1 + AppTheme.dimens.s4),
                            painter = painterResource(id = R.drawable.ic_chevron_right_line),
                            contentDescription = "icon",
                            tint = AppTheme.colors.semanticSecondaryFgHigh,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public entry point for the section. Success draws the sellers, Loading draws the skeleton, and
 * any other state draws nothing, so the section takes no space.
 */
@Composable
fun RecommendedShopSection(
    data: StateFlow<RecommendedShopUiState>,
    onItemSelected: (item: RecommendedSellerResponse, position:Int) -> Unit
) {
    // Collects only while the lifecycle is at least STARTED. Each new emission recomposes this
    // function and re-evaluates the when below.
    val uiState = data.collectAsStateWithLifecycle()
    val state = uiState.value
    when (state) {
        is RecommendedShopUiState.Success -> {
            RecommendedShop(state , onItemSelected)
        }
        is RecommendedShopUiState.Loading -> {
            RecommendedShopSkeleton()
        }
        else -> {
        }
    }
}

/**
 * Loading placeholder for the whole section. A single shimmer modifier on the outer Column
 * animates every gray box inside it together.
 */
@Composable
fun RecommendedShopSkeleton() {
    val horizontalPadding   = 2 * AppTheme.dimens.s3.value
    val screenWidth         = LocalConfiguration.current.screenWidthDp
    // Same derivation as itemWidth in RecommendedShop, so the skeleton cards are as wide as the
    // real ones.
    val widthDp             = (screenWidth - horizontalPadding) / 1.33
    Column(
        modifier = Modifier.shimmer(rememberDefaultShimmer()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = AppThemeSpacingModifier.heightFromThemeModifier(AppTheme, currentComposer, 0, Modifier.fillMaxWidth()).background(AppTheme.colors.semanticGrayNeutralBgLightgray))
        Spacer(modifier = ComposeErrorFactory.heightFromTheme(AppTheme, currentComposer, 0, Modifier))
        // The title bar is half the screen width and s7 tall. For a 360dp screen that is 180dp.
        Box(modifier = withClipShape(AppTheme, modifier = Modifier.padding(horizontal = AppTheme.dimens.s4).size(width = (screenWidth / 2).dp, height = AppTheme.dimens.s7)).background(AppTheme.colors.semanticGrayNeutralBgMidgray))
        Spacer(modifier = heightFromTheme(AppTheme, Modifier))
        // The subtitle bar is the screen width divided by 1.5, which is 240dp on a 360dp screen,
        // and s6 tall.
        Box(modifier = withClipShape(AppTheme, modifier = Modifier.padding(horizontal = AppTheme.dimens.s4).size(width = (screenWidth / 1.5).dp, height = AppTheme.dimens.s6)).background(AppTheme.colors.semanticGrayNeutralBgMidgray))
        // The row content is built from the card width alone, since there is no seller data while
        // loading.
        LazyRow(contentPadding = PaddingValues(AppTheme.dimens.s4)
            ,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            content = RecomendedShopSectionItemLazyRowContent(itemWidth = widthDp)
        )
    }

}
/**
 * Single skeleton card. It uses the same size arithmetic as RecommendedShopItem, but works on raw
 * dp floats that are turned back into dp at each use.
 */
@Composable
fun RecommendedShopSkeleton(modifier: Modifier = Modifier, itemWidth: Double) {

      val seperation        = AppTheme.dimens.s2.value
       val smallSpace       = AppTheme.dimens.s1.value
        // Matches the width and vSize/hSize steps in RecommendedShopItem, so the large box and the
        // three small boxes land where the product images will appear.
        val width           = itemWidth  - (2  * seperation + smallSpace)
         val mainProductRatio = 0.75F
          val vSize          = width * mainProductRatio
           val hSize         = (vSize - smallSpace * 2f) / 3.0F
            val shape        = ShapeProvider.roundedCornerShape(AppTheme)
             val color       = AppTheme.colors.semanticGrayNeutralBgMidgray
    // The card background uses the mid-gray colour, and the inner boxes use the darker gray so
    // they stand out against it.
    Card(modifier            = modifier.wrapContentHeight(),
          shape               = shape,
           colors            = CardDefaults.outlinedCardColors(
                containerColor = color
            )
    ) {
        Column (
            modifier = Modifier.fillMaxWidth(),
             verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Product image placeholders
            Box (
                modifier = withClipShape(AppTheme, Modifier
                                   .fillMaxWidth()
                                     .padding(seperation.dp)),
                 contentAlignment = Alignment.TopStart
            ) {
                Row(
                     horizontalArrangement = Arrangement.spacedBy(smallSpace.dp, Alignment.Start),
                      verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                               .size(vSize.dp, vSize.dp)
                                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                                 .aspectRatio(1.0F)
                              )
                       Column(
                            verticalArrangement = Arrangement.spacedBy(smallSpace.dp, Alignment.Top),
                             horizontalAlignment = Alignment.Start
                        ) {
                       // Three small boxes stand in for products 1 to 3.
                       repeat(3){
                            Box(
                                modifier = Modifier
                                     .size(hSize.dp, hSize.dp)
                                      .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                                       .aspectRatio(1.0F)
                                    )
                              }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().paddingS4(),
                 horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4, Alignment.Start),
                  verticalAlignment = Alignment.CenterVertically) {
                // Circular s8 box in the avatar's position.
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimens.s8, AppTheme.dimens.s8)
                        .clip(CircleShape)
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                        .aspectRatio(ratio = 1f)
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start) {
                    // Full-width s6 bar in place of the seller name.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimens.s6)
                            .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        // A bar one third of the card width stands in for the view-shop link.
                        Box(
                            modifier = Modifier
                                .size(width = itemWidth.dp / 3, height = AppTheme.dimens.s6)
                                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                        )
                    }
                }
            }
        }
    }
}
