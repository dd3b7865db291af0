/*
 * Draws one thumbnail cell of the review image row; the caller builds it once per row and invokes
 * it per index inside a lazy list. The cell loads the thumbnail of images[index] asynchronously,
 * uses one placeholder for both loading and failure, and reports taps with the index. When the
 * index is the last slot allowed by count, a darkened view-all box with its own click handler sits
 * on top of the thumbnail, so taps there call onViewAll.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.AssetModel

class ReviewImageItemContent(
    private val images: List<AssetModel>,
    private val onImageClick: (Int) -> Unit,
    private val count: Int,
    private val onViewAll: () -> Unit
) { @Composable
    /**
     * Callers must bring the instance into scope inside an items block to reach this extension.
     * index must lie within images, or the lookup throws.
     */
    operator fun LazyItemScope.invoke(index: Int) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(images[index].thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "review image",
                modifier = Modifier
                    .size(AppTheme.dimens.s12)
                    .aspectRatio(1f)
                    .clickable {
                        onImageClick(index)
                    },
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                error = painterResource(R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Crop
            )

            // count is the caller's cap, not images.size. With count 8, only index 7 gets the
            // overlay, and a list shorter than count shows none.
            if (index == count - 1) {
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimens.s12)
                        .clickable {
                            onViewAll.invoke()
                        }

                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                AppTheme.colors.foundationAlphaBlack300
                            )
                            .alpha(0.5f)
                    )

                    // The label is declared after the tinted box, so it draws above it, centred in
                    // the cell.
                    Text(
                        text = stringResource(id = R.string.view_all),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppTheme.colors.semanticGrayNeutralFgWhite,
                        style = AppTheme.typography.caption5
                    )
                }
            }
        }
    }
}
