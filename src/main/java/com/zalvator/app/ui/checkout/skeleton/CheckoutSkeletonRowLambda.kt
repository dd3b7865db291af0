package com.zalvator.app.ui.checkout.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import theme.themedShape

// Skeleton row placeholder: a square avatar block followed by a name line,
// both shaped by the theme and filled with the mid-gray neutral background.
internal object CheckoutSkeletonRowLambda {
    /**
     * Stateless and parameterless, so every call draws the same row and callers can repeat it to
     * fill a loading list.
     */
    @Composable
    operator fun invoke() {
        // Vertical padding s3 on both sides plus start-only padding s4; the end edge gets none, so
        // the row may run to the parent's right edge.
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.s3)
                .padding(start = AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar placeholder (s8 x s8)
            Box(
                modifier = Modifier
                    .width(AppTheme.dimens.s8)
                    .height(AppTheme.dimens.s8)
                    .themedShape()
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
            // Name placeholder (80dp x 14dp, horizontal padding s4)
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(14.dp)
                    .padding(horizontal = AppTheme.dimens.s4)
                    .themedShape()
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
        }
    }
}
