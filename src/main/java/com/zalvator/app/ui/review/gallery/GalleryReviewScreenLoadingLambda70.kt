/*
 * Holds a single reusable grid-cell lambda that renders ListLoading tinted with the low-emphasis
 * gray meant for white backgrounds.
 */
package com.zalvator.app.ui.review.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.ui.compose.component.ListLoading
import com.zalvator.designsystem.compose.theme.AppTheme

// Loading placeholder cell for the gallery review grid.
@Suppress("ktlint:standard:function-naming")
internal object GalleryReviewScreenLoadingLambda70 {
  /**
   * Because the cell never reads its Int argument, the content is identical for every position,
   * and this one stored lambda instance is shared by all callers.
   */
  val instance: @Composable LazyGridItemScope.(Int) -> Unit = {
    ListLoading(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
  }
}
