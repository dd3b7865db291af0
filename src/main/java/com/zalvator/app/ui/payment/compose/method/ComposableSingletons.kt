/*
 * Holds reusable item content for a lazy payment method list: a header for recent methods, loading
 * placeholders with and without a divider, and gray spacer bars. Each value is a LazyItemScope
 * extension lambda, so it can be passed directly as item or items content.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Fixed item contents used by the payment method list.
 */
object ComposableSingletons {
  /**
   * The title is resolved with stringResource during composition, so it follows the current
   * configuration.
   */
  val recentMethodsHeader: @Composable LazyItemScope.() -> Unit = {
    PaymentMethodHeader(stringResource(R.string.payment_recently_method_title))
  }

  /**
   * The Int is the item index from items content; it does not change the placeholder, so every
   * loading row looks the same.
   */
  val recentMethodLoadingItem: @Composable LazyItemScope.(Int) -> Unit = {
    PaymentMethodLoadingItem(Modifier.fillMaxWidth())
  }

  /**
   * A full-width bar of AppTheme.dimens.s3 height in the light gray background color.
   */
  val methodListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier.height(AppTheme.dimens.s3)
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
    )
  }

  // Loading placeholder followed by a 1dp separator line
  val methodLoadingItemWithDivider: @Composable LazyItemScope.(Int) -> Unit = {
    val modifier: Modifier = Modifier.fillMaxWidth()
    PaymentMethodLoadingItem(modifier)
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = AppTheme.colors.semanticGrayNeutralBgLightgray
    )
  }

  /**
   * Built the same way as methodListSpacer.
   */
  val methodListEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier.height(AppTheme.dimens.s3)
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
    )
  }
}
