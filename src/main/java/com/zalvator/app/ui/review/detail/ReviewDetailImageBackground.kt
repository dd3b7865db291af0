/*
 * Shows the first image of the selected review on a full-size black background, and a tap on the
 * image shows or hides the bottom sheet. The class has the shape of a (PaddingValues) composable
 * lambda. It holds the caller's coroutine scope because changing the sheet's state suspends and
 * cannot run inside the click callback.
 */
package com.zalvator.app.ui.review.detail

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.model.model.product.review.ReviewUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * index picks one review from reviews. An index past the end, such as 3 in a two-item list, or a
 * review with no assets makes getOrNull return null, so Glide receives a null model.
 */
class ReviewDetailImageBackground(
    val scope: CoroutineScope,
    val scaffoldState: BottomSheetScaffoldState,
    val reviews: List<ReviewUiModel>,
    val index: Int,
) : @Composable (PaddingValues) -> Unit {
    /**
     * GlideImage is marked experimental, so using it needs this opt-in.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.TopStart,
            content = {
                GlideImage(
                    model = reviews.getOrNull(index)?.assets?.getOrNull(0)?.assetUrl,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center).clickable(
                        onClick = {
                            scope.launch {
                                // The toggle is launched in scope because hide and show suspend.
                                // Each tap flips the sheet between shown and hidden.
                                SheetVisibilityToggleCopy(scaffoldState)
                            }
                        },
                    ),
                    contentScale = ContentScale.FillWidth,
                )
            },
        )
    }
}
