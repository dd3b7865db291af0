/*
 * Builds the header of a seller profile screen from a SellerProfileModel. Top to bottom it shows a
 * cover image with a circular avatar over its lower edge and a chat button, an optional row of tag
 * images, the seller name, a bordered box with the product count and the rating side by side, and
 * a gray strip at the bottom. Data only flows from the model into the composables. The one way out
 * is the chat button, which calls the caller's onSellerChatClicked. Nullable fields fall back
 * through toDefaultValue, and the whole tags block is skipped when tags is null.
 */
package com.zalvator.app.ui.seller.compose.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.product.StarRating
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.seller.SellerProfileModel

/**
 * Stateless: recomposes from whatever sellerProfile is passed in, and holds nothing across
 * recompositions.
 */
@Composable
fun SellerProfileHeader(
    sellerProfile: SellerProfileModel,
    modifier: Modifier = Modifier,
    onSellerChatClicked: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout {
            // One reference per child. The second reference anchors the avatar image, not a text
            // view.
            val (imageRef, tvSaleCategory, chat) = createRefs()

            // aspectRatio(260 / 144f) is width over height, so with full width the height is width
            // × 144 / 260. For example, 360dp wide gives about 199dp tall. Crop fills that box and
            // cuts off the overflow.
            AsyncImage(
                model = sellerProfile.imageCover,
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .aspectRatio((260 / 144f))
                        .fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.placeholder_logo),
                error = painterResource(id = R.drawable.placeholder_logo),
                contentScale = ContentScale.Crop,
            )

            // The avatar overlaps the bottom edge of the cover image
            AsyncImage(
                model = sellerProfile.imageUrl,
                contentDescription = "tier detail",
                modifier =
                    Modifier
                        .constrainAs(tvSaleCategory) {
                            // The negative margin puts the avatar's top 24dp above the cover's
                            // bottom edge. The avatar is declared after the cover, so it draws
                            // over the cover where they overlap.
                            top.linkTo(imageRef.bottom, margin = -24.dp)
                            start.linkTo(parent.start, margin = 12.dp)
                        }
                        .size(AppTheme.dimens.s11)
                        .border(2.dp, AppTheme.colors.foundationGrayscale200, CircleShape)
                        .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                error = painterResource(id = R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Crop,
            )
            // Anchored below the cover's bottom edge at the end side, so it sits level with the
            // part of the avatar that hangs below the image.
            BlueprintButton(
                style = Buttons.secondary.s32,
                text = stringResource(R.string.product_chat_with_shop),
                leadingIcon = R.drawable.ic_cart_line,
                modifier =
                    Modifier
                        .constrainAs(chat) {
                            top.linkTo(imageRef.bottom, margin = defaultDimension.s3)
                            end.linkTo(parent.end, margin = defaultDimension.s4)
                        },
                onClick = onSellerChatClicked,
            )
        }
        // An empty Spacer with top padding takes that padding as its height. This gives a fixed
        // gap under the overlapping layout.
        Spacer(modifier = Modifier.padding(top = AppTheme.dimens.s5))
        // When tags is null, the tag row and the spacer after it are both left out, so the name
        // follows the gap above directly.
        sellerProfile.tags?.let { tags ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both URLs are always rendered in order. Only the height is fixed, so each
                // image's width follows its content.
                val images = listOf(tags.imageUrl, tags.subImageUrl)
                images.forEach { imageUrl ->
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.height(AppTheme.dimens.s5),
                    )
                    // A spacer follows every image, including the last, so the row ends with a
                    // small trailing gap.
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        }
        // maxLines = 2 cuts off longer names at the second line.
        Text(
            text = sellerProfile.name.toDefaultValue(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            maxLines = 2,
            style = AppTheme.typography.heading4,
        )
        // The outer padding insets the stats card from the screen edges. Inside the Row, the
        // border comes before the vertical padding, so the padding falls inside the border.
        Box(modifier = Modifier.padding(AppTheme.dimens.s4), contentAlignment = Alignment.TopStart) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            AppTheme.colors.semanticGrayNeutralBorderLightgray,
                            RoundedCornerShape(AppTheme.dimens.s2),
                        )
                        .padding(vertical = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both stat columns use weight(1f), so they split the width left after the 1dp
                // divider equally.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = AppTheme.dimens.s4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.seller_all_products),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        style = AppTheme.typography.body3,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
                    // A null totalItems shows as "0" instead of failing.
                    Text(
                        text = sellerProfile.totalItems.toDefaultValue(0).toString(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption4,
                    )
                }
                // A 1dp vertical line between the two stat columns.
                Box(
                    modifier =
                        Modifier
                            .width(1.dp)
                            .height(AppTheme.dimens.s7)
                            .background(AppTheme.colors.semanticGrayNeutralBorderLightgray),
                )
                Column(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = AppTheme.dimens.s4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.product_rating_shop),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        style = AppTheme.typography.body3,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label shows ratingDisplay as given, while the stars below are drawn
                        // from the separate numeric rating field.
                        Text(
                            text = sellerProfile.ratingDisplay,
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.caption4,
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimens.s1))
                        // The star row is drawn at 80% size, centered in its own bounds.
                        // graphicsLayer scaling changes only the drawing, not the measured size,
                        // so the stars still take up their full-size space in the Row.
                        StarRating(
                            sellerProfile.rating.toDefaultValue(),
                            Modifier.graphicsLayer {
                                scaleX = 0.8f
                                scaleY = 0.8f
                            },
                            false,
                        )
                    }
                }
            }
        }
        // A full-width gray strip s2 high that separates the header from whatever comes below it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s2)
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        )
    }
}

/**
 * The preview uses a default-constructed model, so it shows the header through the placeholder and
 * fallback paths.
 */
@Preview(
    showBackground = true,
    device = "id:pixel",
)
@Composable
fun SellerProfileHeaderPreview() {
    SellerProfileHeader(
        sellerProfile = SellerProfileModel(),
        modifier = Modifier.fillMaxWidth(),
        onSellerChatClicked = {
        },
    )
}
