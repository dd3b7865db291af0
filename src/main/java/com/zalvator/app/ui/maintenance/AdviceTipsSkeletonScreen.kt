/*
 * Draws a static loading placeholder for the advice tips screen, made of grey rounded boxes laid
 * out where real content would appear. AdviceTipsSkeletonScreen builds the page: a header card
 * with a clickable back image, then a shimmering column holding header placeholders and a white
 * list of three AdviceTipSkeletonItem rows. The shimmer is applied once, on the parent column, so
 * every box inside it animates together while the back image stays outside it. There is no state
 * or data, and the two previews render each composable on its own.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * Skeleton loader for advice tip card
 * Placeholder boxes for the title, a second line and two bullet points
 */
@Composable
internal fun AdviceTipSkeletonItem(
) {
    // Carries no shimmer of its own, so it animates only when placed inside a shimmer-modified
    // parent, as in AdviceTipsSkeletonScreen. The preview below therefore shows it static.
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title skeleton
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(26.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        // The title bar fills the width and the second bar is fixed at 200dp, so together they
        // read as a title that wraps onto a shorter second line.
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .size(200.dp, 24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        // The 8dp gap after the title block is wider than the 2dp gap between bullets, so the two
        // bullets read as one group.
        Spacer(modifier = Modifier.height(8.dp))
        // advice bullet point 1
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 22dp square marker matches the 22dp height of the text bar beside it, so the
            // top-aligned row lines up evenly.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
            // This 4dp gap separates the marker from its 100dp text bar. The second bullet repeats
            // the same sizes.
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .size(100.dp, 22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
        }
        // A 2dp gap keeps the two bullet rows close together.
        Spacer(modifier = Modifier.height(2.dp))
        // advice bullet point 2
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .size(100.dp, 22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
        }
    }
}

/**
 * Skeleton loader for the advice tips screen
 * Shows shimmer animation for the header placeholders and the tips list
 */
@Composable
fun AdviceTipsSkeletonScreen() {
    // The activity is read during composition because composition locals are only readable in a
    // composable scope. The back image's click handler uses this captured value.
    val activity = LocalActivity.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Card(
            modifier = Modifier
                .padding(12.dp),
            shape = RoundedCornerShape(6.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The back image sits outside the shimmer column, so it stays static and stays usable
            // for leaving the screen while content loads.
            Image(
                painter = painterResource(R.drawable.ic_back_with_bg),
                contentDescription = "back icon",
                modifier = Modifier.size(32.dp)
                    .clickable(
                        onClick = activity::onBackPressed
                    )
            )
        }

        // The shimmer is applied here once, with rememberDefaultShimmer, so the header
        // placeholders and all list items share one animation.
        Column(
            modifier = Modifier
                .shimmer(rememberDefaultShimmer()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 12dp horizontal padding matches the header card's 12dp padding, so the
            // placeholders line up with the back button.
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )

                // The header placeholders are a short 86x24 bar, a larger 209x36 bar and a
                // full-width 74dp block, separated by 4dp and 22dp gaps.
                Box(
                    modifier = Modifier
                        .size(86.dp, 24.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .size(209.dp, 36.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )
                Spacer(modifier = Modifier.height(22.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(74.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )
                // The 16dp bottom spacer separates the header placeholders from the list's rounded
                // top edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // fillMaxSize takes the remaining height of the page. Only the top corners are
            // rounded, so the white list looks like a sheet rising from the midgray background.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp
                        )
                    )
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            ) {
                // Skeleton advice tip items
                items(3) {
                    // The list always shows exactly three placeholder items, and the item index is
                    // not used.
                    AdviceTipSkeletonItem()
                }
            }
        }
    }
}

/**
 * Renders a single tip placeholder without a shimmer parent, so it appears unanimated.
 */
@Preview
@Composable
fun PreviewAdviceTipSkeletonItem() {
    AdviceTipSkeletonItem()
}

/**
 * Renders the full skeleton page. The back image's click handler depends on what LocalActivity
 * provides in the preview.
 */
@Preview
@Composable
fun PreviewAdviceTipsSkeletonScreen() {
    AdviceTipsSkeletonScreen()
}
