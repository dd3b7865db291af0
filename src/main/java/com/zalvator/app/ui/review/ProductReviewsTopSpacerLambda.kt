/*
 * Adds a fixed vertical gap of the theme's large spacing as a lazy list item; it can only be
 * called where a LazyItemScope is in scope.
 */
package com.zalvator.app.ui.review

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.AppTheme

internal object ProductReviewsTopSpacerLambda {
    @Composable
    context(LazyItemScope)
    fun Content() {
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
    }
}
