package com.zalvator.app.ui.product.listing

import android.os.Parcelable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleScreen
import com.zalvator.app.ui.product.ymal.ProductListingYouMayAlsoLikeScreen
import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductListingScreen
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.lifestyle.LifestyleModel

/**
 * The listing routes this activity opens. Parcelable arguments arrive as JSON in the route and are
 * nullable; string arguments default to an empty string. Each screen's view model reads them from
 * its SavedStateHandle.
 */
fun NavGraphBuilder.productListingGraph(activity: ProductListingComposeActivity) {
    val onBack = { activity.onBackPressedDispatcher.onBackPressed() }
    val onCartClick = { activity.routable.toMyCartV2(activity) }
    composable(
        ProductListingDestinations.PRODUCT_LISTING_YOU_MAY_ALSO_LIKE_ROUTE,
        listOf(
            parcelableArgument("category", CategoryArgs::class.java),
            parcelableArgument("analytic", AnalyticsEventModel::class.java),
            stringArgument("sellerId"),
            stringArgument("placement"),
        ),
    ) { ProductListingYouMayAlsoLikeScreen(backValue = onBack, onCartClick = onCartClick) }
    composable(
        ProductListingDestinations.PRODUCT_LISTING_LIFESTYLE_ROUTE,
        listOf(
            parcelableArgument("lifestyle", LifestyleModel::class.java),
            parcelableArgument("analytic", AnalyticsEventModel::class.java),
        ),
    ) { ProductListingLifestyleScreen(onBackClick = onBack, onCartClick = onCartClick) }
    composable(
        ProductListingDestinations.PRODUCT_LISTING_SELLERS_RECOMMENDED_ROUTE,
        listOf(
            parcelableArgument("analytic", AnalyticsEventModel::class.java),
            stringArgument("sellerId"),
            stringArgument("title"),
        ),
    ) { SellersPickProductListingScreen(onBack = onBack, onCartClick = onCartClick) }
}

private fun <T : Parcelable> parcelableArgument(name: String, clazz: Class<T>) =
    navArgument(name) {
        type = ParcelableNavType(clazz, true)
        nullable = true
    }

private fun stringArgument(name: String) =
    navArgument(name) {
        type = NavType.StringType
        defaultValue = ""
    }
