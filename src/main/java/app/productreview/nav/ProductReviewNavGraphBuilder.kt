package app.productreview.nav

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.app.ui.product.review.ProductReviewCompleteContent
import com.zalvator.app.ui.product.review.ProductReviewScreenContent
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlin.jvm.internal.Ref

/**
 * Builds the product review graph. It keeps the Ref holders themselves rather than their values,
 * so anything set on them after construction is seen when the review screen content runs.
 */
class ProductReviewNavGraphBuilder(
    private val navController: NavHostController,
    private val activity: ProductReviewComposeActivity,
    private val deepLinkUtm: DeepLinkUTMModel?,
    private val productId: String,
    private val stateA: Ref.ObjectRef<String?>,
    private val stateB: Ref.ObjectRef<Int?>,
    private val stateC: Ref.ObjectRef<String?>,
    private val stateD: Ref.ObjectRef<String?>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The route and its argument list both come from the same Screen entry, so they cannot
        // drift apart.
        navGraphBuilder.registerScreen(
            staticRoute = Screen.ProductReview.route,
            arguments = Screen.ProductReview.navArgType,
            content = composableLambdaInstance(
                1265898196,
                true,
                ProductReviewScreenContent(
                    navController = navController,
                    activity = activity,
                    deepLinkUtm = deepLinkUtm,
                    productId = productId,
                    reviewId = stateA,
                    reviewRatingScore = stateB,
                    campaign = stateC,
                    source = stateD
                )
            )
        )
        // The completion screen gets only the controller and activity, none of the review state
        // holders.
        navGraphBuilder.registerScreen(
            staticRoute = Screen.ProductReviewComplete.route,
            arguments = Screen.ProductReviewComplete.navArgType,
            content = composableLambdaInstance(
                -2052786243,
                true,
                ProductReviewCompleteContent(navController, activity)
            )
        )
    }
}
