/*
 * Draws a placeholder card for a product listing while real data loads, using the app's default
 * shimmer and the themed corner radius and white background.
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
fun ProductListingSkeleton(
    modifier: Modifier = Modifier
) {
    // The shimmer is remembered, so the same animation instance survives recompositions instead of
    // restarting on each one.
    val shimmer = rememberDefaultShimmer()

    // The card has no content, so its size comes only from the caller's modifier.
    Card(
        modifier = modifier.shimmer(shimmer),
        shape = RoundedCornerShape(AppTheme.dimens.rounded6),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
        )
    ) {
    }
}
