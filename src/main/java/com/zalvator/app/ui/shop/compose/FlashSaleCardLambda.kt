/*
 * Draws a fixed placeholder for a flash-sale card as four grey rounded blocks stacked top to
 * bottom inside 8dp padding, with gaps of 4dp, 4dp and 2dp. It is typed as a ColumnScope
 * extension, so it runs only where a ColumnScope receiver is in scope. Every block uses the same
 * theme grey.
 */
package com.zalvator.app.ui.shop.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme

// Card content made of grey placeholder blocks
internal val FlashSaleCardLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 132x132 square is the largest block. Clip comes before background so the fill is cut
        // to the 4dp rounded corners.
        Box(
            modifier = Modifier
                .size(132.dp, 132.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Shares the square's 132dp width, so both blocks share a left and right edge.
        Box(
            modifier = Modifier
                .size(132.dp, 36.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .size(100.dp, 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
        // Only a 2dp gap, half the earlier ones, keeping the last block closer.
        Spacer(modifier = Modifier.height(2.dp))
        // The smallest block, 48x14, ends the stack and starts at the left edge because of
        // Alignment.Start.
        Box(
            modifier = Modifier
                .size(48.dp, 14.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
    }
}
