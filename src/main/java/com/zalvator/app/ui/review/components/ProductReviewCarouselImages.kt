/*
 * Shows a horizontal strip of review photo thumbnails by merging every review's assets into one
 * list that is capped at maxImages. One ReviewImageItemContent receives that list, the click
 * callback, the cap and the reload callback. It draws each cell, so the cell at the cap's last
 * index can act as a view-all entry. The preview renders one review with eight assets to show that
 * case.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.AssetModel
import com.zalvator.model.model.product.review.GetProductReviewModel

@Composable
fun ProductReviewCarouselImage(
    modifier: Modifier = Modifier,
    reviews: List<GetProductReviewModel>,
    maxImages: Int = 8,
    onImageClick: (Int) -> Unit = {},
    onReload: () -> Unit = {}
) {
    // Assets keep review order, then asset order. For example, reviews with 5 and 6 assets and a
    // cap of 8 give all 5 from the first review plus 3 from the second. No reviews gives an empty
    // row, and a negative maxImages makes take throw.
    val allImages = reviews.map { it.assets }.flatten().take(maxImages)
        LazyRow(
            modifier = modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
            contentPadding = PaddingValues(
                vertical = 0.dp,
                horizontal = AppTheme.dimens.s4
            )
        ) {
            // maxImages becomes the item's count, so the view-all overlay appears only when the
            // merged list reaches the cap. With 7 images and a cap of 8, index 7 never exists and
            // no overlay is drawn. onReload becomes the overlay's click handler.
            val itemContent = ReviewImageItemContent(allImages, onImageClick, maxImages, onReload)
            // invoke is a member extension on LazyItemScope, so with() puts itemContent in scope
            // inside the item lambda. Each index is a position in allImages, and onImageClick
            // reports that same index.
            items(allImages.size) { index ->
                with(itemContent) { invoke(index) }
            }
        }
}

@Preview
@Composable
fun PreviewProductReviewImage() {
    // Eight assets with the default cap of 8 put the view-all overlay on the last thumbnail.
    ProductReviewCarouselImage(
        modifier = Modifier.wrapContentSize(),
        reviews = listOf(
            GetProductReviewModel(
                "objectId",
                "skuNumber",
                "displayName",
                4.5,
                "comment",
                "suggestionComment",
                listOf(
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    ),
                    AssetModel(
                        "thumbnailUrl",
                        "assetUrl"
                    )
                ), "2024-03-11T04:27:31Z"
            )
        )
    )
}
