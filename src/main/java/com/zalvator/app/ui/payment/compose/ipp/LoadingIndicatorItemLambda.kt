/*
 * Lazy-list item that shows LoadingIndicator inside a full-width Box painted with the theme's
 * white neutral background; the scope argument is not read.
 */
package com.zalvator.app.ui.payment.compose.ipp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.app.ui.review.LoadingIndicator
import com.zalvator.designsystem.compose.theme.AppTheme

object LoadingIndicatorItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillMaxWidth is applied before background, so the color spans the whole row width rather
        // than only the indicator's own size.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)) {
            LoadingIndicator()
        }
    }
}
