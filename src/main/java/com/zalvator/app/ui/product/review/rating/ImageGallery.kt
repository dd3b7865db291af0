/*
 * Shows a horizontal strip of thumbnails for a list of image URLs, each with a minus badge in its
 * top corner that reports that image's index through onClickDelete. The caller owns the list and
 * does any deleting, so after a removal the strip reflects the change only when it gets the
 * updated list back.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageGallery(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    onClickDelete: (Int) -> Unit,
) {
    // An empty list draws nothing at all, so no empty row takes up the fixed height below.
    val isVisible = imageUrls.isNotEmpty().toDefaultValue()
    if (isVisible) {
        LazyRow(
            modifier =
                modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s12)
                    .padding(horizontal = AppTheme.dimens.s5),
        ) {
            // Items are created by count, and each is read back with getOrNull, so an index past
            // the end draws nothing instead of throwing.
            items(imageUrls.size) { index ->
                imageUrls.getOrNull(index)?.let { imageUrl ->
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier =
                            Modifier.padding(
                                top = AppTheme.dimens.s3,
                                end = AppTheme.dimens.s3,
                            ),
                    ) {
                        // The image is square at s11 inside a row of height s12 and is
                        // center-cropped on the Glide request as well as on the layout, so images
                        // of any aspect ratio fill the rounded square.
                        GlideImage(
                            model = imageUrl,
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                            modifier =
                                Modifier
                                    .size(AppTheme.dimens.s11)
                                    .clip(RoundedCornerShape(AppTheme.dimens.s3)),
                            requestBuilderTransform = { it.centerCrop() },
                        )
                        // The badge is aligned to the Box's top end and then shifted right by s3
                        // and up by 8dp, so it hangs over the thumbnail's corner. The Box's top
                        // and end padding leave room for that overhang.
                        Icon(
                            modifier =
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(
                                        x = AppTheme.dimens.s3,
                                        y = (-8).dp,
                                    ).size(AppTheme.dimens.s5)
                                    .clickable {
                                        // The index is the item's position in imageUrls at the
                                        // time it was drawn, so the caller should remove by
                                        // position. If the list changes, the indices of later
                                        // items shift.
                                        onClickDelete(index)
                                    },
                            painter = painterResource(R.drawable.ic_circle_minus_fill),
                            contentDescription = null,
                            tint = AppTheme.colors.semanticSupportRedFgOnLow,
                        )
                    }
                }
            }
        }
    }
}
