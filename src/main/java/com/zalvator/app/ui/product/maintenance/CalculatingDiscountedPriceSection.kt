/*
 * Draws a full-width, rounded, orange-tinted strip with a small spinner followed by a caption; it
 * takes no parameters and holds no state, so callers decide when it appears.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

// Loading banner shown while the discounted price is being calculated
@Composable
fun CalculatingDiscountedPriceSection() {
    // Clipping before background cuts the fill to the 8dp rounded corners; in the other order the
    // corners would paint square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.semanticSupportOrangeBgLow),
        contentAlignment = Alignment.TopStart
    ) {
        // The 6dp vertical padding sets the banner's height around the caption line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // requiredSize keeps the spinner at 12dp regardless of incoming constraints, and
            // CenterVertically overrides the row's Top alignment for the spinner alone.
            CircularProgressIndicator(
                modifier = Modifier
                    .requiredSize(12.dp)
                    .align(Alignment.CenterVertically),
                color = AppTheme.colors.semanticSupportOrangeFgOnLow,
                strokeWidth = 1.5.dp
            )

            // This padding adds 12dp between spinner and text, plus 12dp after the text on top of
            // the row's own end padding.
            Text(
                text = stringResource(R.string.pdp_loading_calculate),
                style = AppTheme.typography.caption4,
                color = AppTheme.colors.semanticSupportOrangeFgOnLow,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
            )
        }
    }
}
