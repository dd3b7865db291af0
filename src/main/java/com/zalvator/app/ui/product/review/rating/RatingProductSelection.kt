/*
 * Compose UI for rating the products of an order review. RatingProductSelection shows one item of
 * an order at a time: its image, title and seller, plus a RatingBar. Back and next arrows move
 * through the items, and a star tap is reported as the current item's productId with the star
 * count. RatingBar draws five tappable stars. SubRatingBar pairs a RatingBar with a title and the
 * text from getRateMessage. The page index is held only inside RatingProductSelection, so the
 * caller owns the rating and passes it back in as `rating`. The caller learns of page changes
 * through onIncrement and onDecrement.
 */
package com.zalvator.app.ui.product.review.rating

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.app.R
import com.zalvator.app.util.extensions.visible
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.ProductReviewItem

/**
 * The arrows are hidden while `selected` is true or the order has at most one item. The same
 * `rating` is shown for whichever item is on screen. `content` runs with the current index as its
 * receiver.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RatingProductSelection(
    modifier: Modifier = Modifier,
    order: OrderReviewModel?,
    rating: Int? = null,
    selected: Boolean = false,
    onIncrement: ((Int) -> Unit)? = null,
    onDecrement: ((Int) -> Unit)? = null,
    onRating: (String, Int) -> Unit,
    content: @Composable (Int.() -> Unit)? = null
) {
    // The remember has no keys, so the index survives recomposition but does not go back to 0 when
    // a different `order` is passed in.
    val index = remember {
        mutableIntStateOf(0)
    }
    // getOrNull returns null for an empty list or an out-of-range index. The image, title and
    // seller then use their fallbacks, and star taps send nothing because no productId is
    // available.
    val item = order?.items?.getOrNull(index.intValue)
    // A null order or item list goes through toDefaultValue before the comparison. With 3 items
    // and `selected` false the arrows are shown; with `selected` true they are hidden.
    val multipleItem = !selected && order?.items?.size.toDefaultValue() > 1
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (back, image, next) = createRefs()

        // A tap at index 0 does nothing. From index 2, a tap moves to index 1 and calls
        // onDecrement(1).
        IconButton(
            onClick = {
                if (index.intValue > 0) {
                    // The index is lowered before the callback runs, so the callback receives the
                    // new index, not the old one.
                    index.intValue -= 1
                    onDecrement?.invoke(index.intValue)
                }
            },
            modifier = Modifier
                .visible(multipleItem)
                .padding(top = AppTheme.dimens.s10)
                .constrainAs(back) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            enabled = !selected,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_left_line),
                    contentDescription = "back icon",
                    tint = if (index.intValue > 0) AppTheme.colors.foundationGrayscale1300 else
                        AppTheme.colors.foundationGrayscale400
                )
            }
        )
        // The column is linked between the two arrow refs and is centred horizontally in that
        // space.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s6)
                .constrainAs(image) {
                    start.linkTo(back.end)
                    end.linkTo(next.start)
                    top.linkTo(parent.top)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GlideImage(
                model = item?.productImageUrl,
                contentDescription = "",

                modifier = Modifier
                    .padding(top = AppTheme.dimens.s4)
                    .size(AppTheme.dimens.s12)
                    .clip(RoundedCornerShape(AppTheme.dimens.s3)),
                contentScale = ContentScale.Crop,
            ) {
                // The same drawable is used while the image loads and when loading fails, so both
                // cases look the same.
                it.placeholder(R.drawable.placeholder_logo_square_rounded)
                    .error(R.drawable.placeholder_logo_square_rounded)

            }
            Text(
                text = item?.productTitle.toDefaultValue(),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s5)
                    .padding(horizontal = AppTheme.dimens.s5),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.label2
            )
            Text(
                text = item?.sellerName.toDefaultValue(),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.s5, vertical = AppTheme.dimens.s3),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption4
            )
            // `selected = true` turns on the staggered top padding for each star. A tap is
            // forwarded only when both the item and its productId are non-null.
            RatingBar(
                modifier = Modifier,
                rating = rating.toDefaultValue(),
                selected = true,

                onRatingChanged = {
                    item?.productId?.let { productId -> onRating.invoke(productId, it) }
                },
            )
            // This message is shown only when `selected` is true. Ratings outside 1 to 5 give the
            // empty string resource.
            Text(
                text = getRateMessage(rating.toDefaultValue()),
                modifier = Modifier.visible(selected),
                color = AppTheme.colors.semanticWarningFgHigh,
                style = AppTheme.typography.heading5
            )
            content?.invoke(index.intValue)
        }
        // A tap only moves forward while index + 1 is less than the item count. With 3 items, a
        // tap at index 1 moves to 2 and calls onIncrement(2). A tap at index 2 does nothing,
        // because 3 < 3 is false.
        IconButton(
            modifier = Modifier
                .visible(multipleItem)
                .padding(top = AppTheme.dimens.s10)
                .constrainAs(next) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            onClick = {
                if (index.intValue + 1 < order?.items?.size.toDefaultValue()) {
                    index.intValue += 1
                    onIncrement?.invoke(index.intValue)
                }
            },
            enabled = !selected,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = "next icon",
                    tint = if (index.intValue + 1 < order?.items?.size.toDefaultValue()) AppTheme.colors.foundationGrayscale1300 else
                        AppTheme.colors.foundationGrayscale400
                )
            }
        )
    }
}

/**
 * The row height is fixed at 52 dp, with 6 dp of bottom padding taken from that height.
 */
@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int,
    selected: Boolean = false,
    onRatingChanged: (Int) -> Unit,
) {
    // These are top offsets for each star, used only when `selected` is true. The first and fifth
    // stars share s4, the second and fourth share s3, and the middle star gets s2, so the pattern
    // is symmetric.
    val spacing = listOf(
        AppTheme.dimens.s4,
        AppTheme.dimens.s3,
        AppTheme.dimens.s2,
        AppTheme.dimens.s3,
        AppTheme.dimens.s4,
    )
    Row(
        modifier = modifier
            .height(52.dp)
            .padding(bottom = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Stars are numbered from 1. A star is filled when its number is at most `rating`. With a
        // rating of 3, stars 1 to 3 are filled and 4 to 5 are outlined. A rating of 0 or less
        // leaves all five outlined, and a rating above 5 fills all five.
        for (index in 1..5) {
            // index - 1 turns the 1-based star number into a position in `spacing`.
            val padding = if (selected) Modifier.padding(
                top = spacing[index - 1]
            ) else Modifier
            Image(
                painter = painterResource(
                    id = if (index <= rating) R.drawable.ic_star_rating_filled else R.drawable.ic_star_rating_outlined
                ),
                contentDescription = null,
                modifier = padding
                    .padding(horizontal = 6.dp)
                    .size(30.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) {
                        // The tapped star's number becomes the new rating. indication = null means
                        // the tap shows no ripple.
                        onRatingChanged(index)
                    },
            )
        }
    }
}


/**
 * The preview order has a single item, so both arrows are hidden. The item has no productId, so
 * star taps send nothing.
 */
@Preview
@Composable
fun PreviewRatingProductSelection() {
    val model = OrderReviewModel(
        count = 1,
        items = listOf(
            ProductReviewItem(
                productTitle = "productTitle",
                sellerName = "sellerName",
                isReviewed = false
            )
        )
    )
    RatingProductSelection(
        order = model,
        onRating = { _, _ -> },
        onIncrement = { int -> },
        onDecrement = { int -> })
}

/**
 * When `selected` is true and `rating` is 0, a red prompt to pick a rating replaces the rating
 * message.
 */
@Composable
fun SubRatingBar(
    title: String,
    rating: Int,
    selected: Boolean,
    onRatingChanged: (Int) -> Unit,
) {
    // Inside the Box, the title column sits at the top start and the stars are aligned to the top
    // end. RatingBar keeps its default `selected = false`, so its stars have no staggered offsets.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.s3),
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        text = title,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption4
                    )
                    if (selected && rating == 0)
                        Text(
                            text = stringResource(id = R.string.review_select_rating),
                            color = AppTheme.colors.semanticSupportRedFgOnLow,
                            style = AppTheme.typography.caption5,
                        )
                    else Text(
                        text = getRateMessage(rating),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        style = AppTheme.typography.label3
                    )
                }
            )
            RatingBar(
                rating = rating,
                onRatingChanged = onRatingChanged,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    )
}

/**
 * This is a composable because stringResource needs composition. Values 1 to 5 each map to their
 * own message; any other value, including 0, maps to R.string.empty.
 */
@Composable
fun getRateMessage(rating: Int): String = when (rating) {
    1 -> stringResource(id = R.string.review_poor_rating)
    2 -> stringResource(id = R.string.review_could_be_better_rating)
    3 -> stringResource(id = R.string.review_neutral_rating)
    4 -> stringResource(id = R.string.review_good_rating)
    5 -> stringResource(id = R.string.review_superb_rating)
    else -> stringResource(id = R.string.empty)
}
