/*
 * Hosts the product review flow inside the app theme: a remembered nav controller drives a NavHost
 * that starts at the review screen, with its graph built by ProductReviewNavGraphBuilder from the
 * activity, deep-link data and id holders. The Ref.ObjectRef parameters are passed as the boxes
 * themselves rather than their current values, so the builder and the caller share the same
 * holders.
 */
package com.zalvator.app.ui.product.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlin.jvm.internal.Ref
import app.productreview.nav.ProductReviewNavGraphBuilder

@Composable
fun ProductReviewThemeContent(
    activity: ProductReviewComposeActivity,
    utmModel: DeepLinkUTMModel?,
    deeplinkUrl: String?,
    orderId: Ref.ObjectRef<String>,
    shipmentId: Ref.ObjectRef<String>,
    productId: Ref.ObjectRef<String?>,
    entryPoint: Ref.ObjectRef<String?>,
) {
    // rememberNavController keeps the same controller across recompositions, so the back stack is
    // not reset when this content recomposes.
    val navController = rememberNavController()
    AppTheme {
        // The background comes before systemBarsPadding, so the white fill spans the full size,
        // including behind the system bars, while the content is inset.
        NavHost(
            navController = navController,
            startDestination = Screen.ProductReview.route,
            modifier =
                Modifier
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                    .systemBarsPadding(),
            builder =
                ProductReviewNavGraphBuilder(
                    navController,
                    activity,
                    utmModel,
                    deeplinkUrl,
                    orderId,
                    shipmentId,
                    productId,
                    entryPoint,
                ),
        )
    }
}
