/*
 * Renders the cart's block of products that can no longer be bought: a heading, a divider, then
 * one swipeable row per product. ProductUnavailableSection compares each product's type string
 * with the UnavailableProductTypes values to choose the row body: OutOfStockProductItem shows
 * prices plus wishlist and delete icons, and DiscontinuedProductItem shows only a delete icon.
 * Swiping a row from end to start reveals wishlist and delete actions that pass true as the
 * Boolean argument, while the icons inside the row pass false, so the caller can tell the two
 * entry points apart. The only state kept here is one reveal state per product and a coroutine
 * scope that closes a revealed row after an action.
 */
package com.zalvator.app.ui.cart.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.ui.cart.model.UnavailableProductTypes
import com.zalvator.app.ui.checkout.component.UnavailableProductImage
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.UnavailableProductModel
import de.charlex.compose.RevealDirection
import de.charlex.compose.RevealValue
import de.charlex.compose.rememberRevealState
import kotlinx.coroutines.launch

/**
 * onWishlistClick gets the whole model, but onDeleteClick gets only the id as a String. An empty
 * list still draws the heading and divider with no rows below them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductUnavailableSection(
    unavailableProducts: List<UnavailableProductModel>,
    onWishlistClick: (UnavailableProductModel, Boolean) -> Unit,
    onDeleteClick: (String, Boolean) -> Unit
) {
    // The click lambdas below cannot suspend, so they use this scope to launch animateTo on a
    // row's reveal state. The scope belongs to the section, not to a single row.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Vertical padding is one dp less than the horizontal padding, so the heading row is
        // slightly shorter than s5 on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.s5,
                    vertical = AppTheme.dimens.s5 - 1.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text fills the whole row, so SpaceBetween has nothing to spread out and
            // TextAlign.Start alone places the title.
            Text(
                text = stringResource(R.string.my_cart_not_available_items_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.label3
            )
        }

        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )

        // rememberRevealState is called inside key(id), so each row's reveal state is tied to its
        // product id, not its position in the list; removing an item leaves the remaining states
        // with their own products.
        unavailableProducts.forEach { unavailableProduct ->
            key(unavailableProduct.id) {
            // The same state object goes to SwipeableReveal and into both action lambdas, so a
            // tapped action can close the row it belongs to.
            val revealedState = rememberRevealState()
            // Only EndToStart is enabled, so the actions appear only when the row is swiped from
            // its end edge toward its start. Both product types get the same two revealed actions.
            SwipeableReveal(
                revealState = revealedState,
                swipeDirections = setOf(
                    RevealDirection.EndToStart
                ),
                revealedContent = {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The remember keys make this lambda be rebuilt only when the callback,
                        // product, scope or reveal state changes. Otherwise the same instance is
                        // passed on each recomposition.
                        SwipeActionItem(
                            R.drawable.ic_bookmark_line,
                            R.string.my_cart_move_to_wishlists_button,
                            AppTheme.colors.semanticSecondaryBgLowOnGray,
                            AppTheme.colors.semanticSecondaryFgHigh,
                            remember(onWishlistClick, unavailableProduct, coroutineScope, revealedState) {
                                {
                                    // The close animation is launched and not awaited, so
                                    // onWishlistClick runs at once while the row is still sliding
                                    // back to Default.
                                    coroutineScope.launch { revealedState.animateTo(RevealValue.Default) }
                                    onWishlistClick(unavailableProduct, true)
                                }
                            }
                        )
                        SwipeActionItem(
                            R.drawable.ic_bin,
                            R.string.my_cart_delete_button,
                            AppTheme.colors.semanticGrayNeutralBgLightgray,
                            AppTheme.colors.semanticGrayNeutralFgHigh,
                            remember(unavailableProduct, onDeleteClick, coroutineScope, revealedState) {
                                {
                                    coroutineScope.launch { revealedState.animateTo(RevealValue.Default) }
                                    // The id goes through toDefaultValue so the callback always
                                    // receives a String. The true flag marks this as the swipe
                                    // path, unlike the false passed from the in-row icons.
                                    onDeleteClick(unavailableProduct.id.toDefaultValue(), true)
                                }
                            }
                        )
                    }
                },
                content = {
                    if(unavailableProduct.type == UnavailableProductTypes.OUT_OF_STOCK.value) {
                        // The choice depends on exact string equality with the enum values. A type
                        // that matches neither OUT_OF_STOCK nor UNAVAILABLE gives an empty content
                        // lambda, while the swipe actions are still passed in for that product.
                        OutOfStockProductItem(
                            unavailableProduct,
                            remember(onWishlistClick, unavailableProduct) {
                                { onWishlistClick(unavailableProduct, false) }
                            },
                            remember(unavailableProduct, onDeleteClick) {
                                { onDeleteClick(unavailableProduct.id.toDefaultValue(), false) }
                            }
                        )
                    }
                    else if(unavailableProduct.type == UnavailableProductTypes.UNAVAILABLE.value) {
                        // No wishlist callback is given here, so a discontinued row has no in-row
                        // wishlist icon, though its swipe actions still include wishlist.
                        DiscontinuedProductItem(
                            unavailableProduct,
                            remember(unavailableProduct, onDeleteClick) {
                                { onDeleteClick(unavailableProduct.id.toDefaultValue(), false) }
                            }
                        )
                    }
                }
            )
            }
        }
    }
}

/**
 * Draws a discontinued product: the image with a discontinued badge over it, a two-line title, and
 * a trash icon pushed to the end. onDeleteClick takes no arguments because the caller has already
 * bound the product id and the false flag.
 */
@Composable
fun DiscontinuedProductItem(
    unavailableProduct: UnavailableProductModel,
    onDeleteClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // BottomCenter places the badge over the bottom edge of the image. The border uses its
        // default rectangle and comes before clip, so the rounded clip shapes the image and badge
        // but not the border's corners.
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier
                .border(
                    1.dp,
                    AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
                .clip(
                    shape = RoundedCornerShape(AppTheme.dimens.rounded4)
                )
        ) {
            UnavailableProductImage(unavailableProduct.imageUrl)
            // The badge has a fixed width of s12 and one ellipsized line, so a longer localized
            // label is cut off rather than widening the badge. The semi-transparent black
            // background keeps the white text readable over the image.
            Text(
                text = stringResource(R.string.my_cart_discontinued),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.label3,
                maxLines = 1,
                modifier = Modifier
                    .width(AppTheme.dimens.s12)
                    .background(AppTheme.colors.semanticAlphaBlackBgMid)
                    .padding(
                        horizontal = AppTheme.dimens.s2,
                        vertical = AppTheme.dimens.s1
                    )
            )
        }

        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With minLines and maxLines both set to 2, the title always takes two lines. A
            // one-word title and a long one give rows of the same height, and longer titles end in
            // an ellipsis.
            Text(
                text = unavailableProduct.title.toDefaultValue(),
                color = AppTheme.colors.semanticDisabledFgOnWhite,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body3,
                maxLines = 2,
                minLines = 2
            )

            // This gap is s5 while the out-of-stock row uses s4, because this row has no price
            // lines below the title.
            Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes before size and clickable, so only the inner s5 icon area responds
                // to taps and the s3 padding around it does not.
                Image(
                    painter = painterResource(R.drawable.ic_trash_line),
                    contentDescription = "Trash Image",
                    modifier = Modifier
                        .padding(AppTheme.dimens.s3)
                        .size(AppTheme.dimens.s5)
                        .clickable(onClick = { onDeleteClick() })
                )
            }
        }
    }
}

/**
 * Uses the same image, badge and title layout as DiscontinuedProductItem, with an out-of-stock
 * badge, optional current and original prices, and both wishlist and delete icons.
 */
@Composable
fun OutOfStockProductItem(
    unavailableProduct: UnavailableProductModel,
    onWishlistClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier
                .border(
                    1.dp,
                    AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
                .clip(
                    shape = RoundedCornerShape(AppTheme.dimens.rounded4)
                )
        ) {
            UnavailableProductImage(unavailableProduct.imageUrl)
            Text(
                text = stringResource(R.string.my_cart_out_of_stock),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.label3,
                maxLines = 1,
                modifier = Modifier
                    .width(AppTheme.dimens.s12)
                    .background(AppTheme.colors.semanticAlphaBlackBgMid)
                    .padding(
                        horizontal = AppTheme.dimens.s2,
                        vertical = AppTheme.dimens.s1
                    )
            )
        }

        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = unavailableProduct.title.toDefaultValue(),
                color = AppTheme.colors.semanticDisabledFgOnWhite,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body3,
                maxLines = 2,
                minLines = 2
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each price line is drawn only when its formatted string is not empty. If both
                // are empty this column is empty, and SpaceBetween still keeps the icons at the
                // end of the row.
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    if (unavailableProduct.priceDisplayFormatted.isNotEmpty()) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = AppTheme.typography.support2.copy(
                                        color = AppTheme.colors.semanticDisabledFgOnWhite
                                    ).toSpanStyle()
                                ) {
                                    append(unavailableProduct.currency)
                                }
                                withStyle(
                                    style = AppTheme.typography.numericMedium3.copy(
                                        color = AppTheme.colors.semanticDisabledFgOnWhite
                                    ).toSpanStyle()
                                ) {
                                    append(unavailableProduct.priceDisplayFormatted)
                                }
                            },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    if (unavailableProduct.priceOriginalDisplayFormatted.isNotEmpty()) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = AppTheme.typography.support2.copy(
                                        color = AppTheme.colors.semanticDisabledFgOnWhite
                                    ).toSpanStyle()
                                ) {
                                    append(unavailableProduct.currency)
                                }
                                // LineThrough is also set on the copied style, so only the
                                // original amount is struck through even if strikethrough3 has no
                                // decoration. The currency span before it is not struck.
                                withStyle(
                                    style = AppTheme.typography.strikethrough3.copy(
                                        textDecoration = TextDecoration.LineThrough,
                                        color = AppTheme.colors.semanticDisabledFgOnWhite
                                    ).toSpanStyle()
                                ) {
                                    append(unavailableProduct.priceOriginalDisplayFormatted)
                                }
                            },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The wishlist icon comes first, then trash. Each uses the same padding, size and
                // clickable order, so only the s5 icon area takes taps.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_bookmark_line),
                        contentDescription = "Bookmark Image",
                        modifier = Modifier
                            .padding(AppTheme.dimens.s3)
                            .size(AppTheme.dimens.s5)
                            .clickable(onClick = { onWishlistClick() })
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_trash_line),
                        contentDescription = "Trash Image",
                        modifier = Modifier
                            .padding(AppTheme.dimens.s3)
                            .size(AppTheme.dimens.s5)
                            .clickable(onClick = { onDeleteClick() })
                    )
                }
            }
        }
    }
}
