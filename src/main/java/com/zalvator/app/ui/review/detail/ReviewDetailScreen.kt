/*
 * Shows reviews in a full-height horizontal pager on a black background, one page per review,
 * starting at the given index. Each page stacks a back button above a bottom sheet scaffold. The
 * sheet holds the review's details and the body draws the image background. Each page remembers
 * its own sheet state and passes it to the background, together with one coroutine scope shared by
 * the whole screen.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.ReviewUiModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewDetailScreen(
    data: List<ReviewUiModel>,
    defaultIndex: Int = 0,
    onBack: () -> Unit,
) {
    // One scope for the whole screen, shared by every page and handed to each page's background
    // with that page's sheet state.
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // The state is remembered, so defaultIndex only picks the first page shown. The page count is
    // read from data.size, and an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(defaultIndex) { data.size }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.Black),
    ) { index ->
        val scaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberStandardBottomSheetState(skipHiddenState = false)
        )

        // getOrNull yields null rather than throwing when index is outside data, so
        // ReviewDetailContent may receive null.
        val currentReview = data.getOrNull(index)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "back icon",
                    tint = Color.White
                )
            }
            // 300 dp of the sheet stays visible when it is partly expanded. skipHiddenState =
            // false on the remembered sheet state also allows it to be hidden fully.
            BottomSheetScaffold(
                sheetContent = {
                    ReviewDetailContent(currentReview)(this)
                },
                scaffoldState = scaffoldState,
                sheetPeekHeight = 300.dp,
                sheetContainerColor = AppTheme.colors.semanticAlphaBlackBgMid,
                sheetContentColor = AppTheme.colors.semanticGrayNeutralFgHigh,
                sheetDragHandle = { BottomSheetDefaults.DragHandle(color = AppTheme.colors.semanticGrayNeutralBgWhite) },
            ) { contentPadding ->
                ReviewDetailImageBackground(
                    scope = scope,
                    scaffoldState = scaffoldState,
                    index = index,
                    reviews = data
                )(contentPadding)
            }
        }
    }

}
