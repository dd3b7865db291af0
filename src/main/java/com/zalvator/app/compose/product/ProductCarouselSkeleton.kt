/*
 * Draws an empty white rounded card with a shimmer animation, with no content and no border.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun ProductCarouselSkeleton(
    modifier: Modifier = Modifier
) {

    // With no content, the card's size comes only from the caller's modifier, and the shimmer is
    // chained after it.
    Card(
        modifier = modifier
            .shimmer(rememberDefaultShimmer()),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
        shape = RoundedCornerShape(AppTheme.dimens.rounded6),
        border = null
    ) {}
}
