/*
 * Holds the composable lambdas that the campaign product listing screen uses as single shared
 * values: a card slot that draws nothing, a shimmering placeholder bar, a skeleton grid cell and a
 * back chevron icon. Each lambda lives in its own nested object's instance, and the outer object
 * exposes it through a typed property. The placeholder bar passes the empty slot lambda as its
 * Card content, so its body stays blank.
 */
package com.zalvator.app.ui.product.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.app.compose.product.ProductListingSkeleton
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Holder class for Compose singleton implementations for [ProductListingCampaignActivity].
 */
internal object ComposableSingletonsProductListingCampaignActivityKt {

  /**
   * Empty implementation of a card content slot.
   */
  val emptyCardContentLambda: @Composable ColumnScope.() -> Unit =
    EmptyCardContentLambda.instance

  /**
   * Implementation of a skeleton grid item.
   */
  val skeletonCardItemLambda: @Composable LazyGridItemScope.() -> Unit =
    SkeletonCardItemLambda.instance

  /**
   * Implementation of a skeleton grid item for the product listing.
   */
  val productSkeletonItemLambda: @Composable LazyGridItemScope.(index: Int) -> Unit =
    ProductListingSkeletonItemLambda.instance

  /**
   * Icon for the back navigation.
   */
  val chevronLeftIconLambda: @Composable () -> Unit =
    ChevronLeftIconLambda.instance

  object EmptyCardContentLambda {
    /**
     * Draws nothing, so a Card given this slot shows only its shape and modifiers.
     */
    val instance: @Composable ColumnScope.() -> Unit = { }
  }

  object SkeletonCardItemLambda {
    /**
     * Draws a 100 by 18 dp bar with 8 dp rounded corners, filled with the skeleton foreground
     * colour and animated by the default shimmer.
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
      val shape = RoundedCornerShape(8.dp)
      Card(
        modifier = Modifier
          .size(width = 100.dp, height = 18.dp)
          .shimmer(rememberDefaultShimmer())
          .background(color = colorResource(R.color.skeleton_foreground)),
        shape = shape,
        content = emptyCardContentLambda,
      )
    }
  }

  object ProductListingSkeletonItemLambda {
    /**
     * The grid index is ignored, so every placeholder cell renders the same skeleton.
     */
    val instance: @Composable LazyGridItemScope.(index: Int) -> Unit =
      { _: Int ->
        ProductListingSkeleton()
      }
  }

  object ChevronLeftIconLambda {
    /**
     * The null contentDescription leaves the chevron without a spoken label for accessibility
     * services.
     */
    val instance: @Composable () -> Unit = {
      Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_left_line),
        contentDescription = null,
      )
    }
  }
}
