/*
 * Registers two destinations in a navigation graph: the product review screen and the screen shown
 * after the review is complete. The review screen gets the controller, the activity, deep-link
 * data and four Ref.ObjectRef holders. Because these are mutable boxes passed by reference, the
 * review content and whoever built this object share the same holders, not copies of their values.
 */
package app.productreview.nav

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.app.ui.product.review.ProductReviewCompleteContent
import com.zalvator.app.ui.product.review.ProductReviewScreenContent
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlin.jvm.internal.Ref

class ProductReviewNavGraphBuilder(
    private val navController: NavHostController,
    private val activity: ProductReviewComposeActivity,
    private val utmModel: DeepLinkUTMModel?,
    private val deeplinkUrl: String?,
    private val orderIdRef: Ref.ObjectRef<String>,
    private val shipmentIdRef: Ref.ObjectRef<String>,
    private val productIdRef: Ref.ObjectRef<String?>,
    private val entryPointRef: Ref.ObjectRef<String?>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The review route and its argument types come from Screen.ProductReview. Each call
        // registers content for that route.
        navGraphBuilder.registerScreen(
            route = Screen.ProductReview.route,
            arguments = Screen.ProductReview.navArgType,
        ) {
            // entry is the value registerScreen passes to its content block.
            ProductReviewScreenContent(
                navController = navController,
                activity = activity,
                utmModel = utmModel,
                deeplinkUrl = deeplinkUrl,
                orderIdRef = orderIdRef,
                shipmentIdRef = shipmentIdRef,
                productIdRef = productIdRef,
                entryPointRef = entryPointRef,
                entry = it
            )
        }
        navGraphBuilder.registerScreen(
            route = Screen.ProductReviewComplete.route,
            arguments = Screen.ProductReviewComplete.navArgType,
        ) {
            // The completion content needs only the controller and activity. It is built as an
            // object and invoked with the block's receiver, the entry, the current composer and 0.
            ProductReviewCompleteContent(navController, activity).invoke(this, it, currentComposer, 0)
        }
    }
}
