/*
 * Runs one of three actions chosen by [type], casting [target], [extra] and the argument to what
 * that action expects. Type 0 registers the three product review routes on a NavGraphBuilder, all
 * sharing one controller and activity. Type 1 forwards the hashtag model bound to a clicked chip
 * to the view holder's callback. Any other type handles back press on the address screen by
 * reading the current route from a State that holds the back-stack entry.
 */
package app.compose.previews

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.android.material.chip.Chip
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.idea.post.viewholder.content.PostHashtagViewHolder
import com.zalvator.app.compose.util.navContent
import com.zalvator.app.ui.review.ProductReviewsDetailDestination
import com.zalvator.app.ui.review.ProductReviewsImagesDestination
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.review.ProductReviewsScreen
import com.zalvator.app.ui.review.ProductReviewsScreenContent
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.review.ProductReviewsArgs
import unnamed.navParcelable

// Callback shared by several screens; [type] selects the action run against [target] and [extra].
class ScreenRegistrarLambda(val type: Int, val target: Any?, val extra: Any?) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // The route stays null unless both the back-stack entry and its destination are present,
        // and a null route counts as not being on the selection screen.
        var currentRoute: String? = null
        when (type) {
            0 -> {
                val builder = value as NavGraphBuilder
                val route = ProductReviewsScreen.Reviews.route
                val activity = target as ProductReviewsActivity
                val controller = extra as NavHostController
                // The reviews list route takes its content through navContent and
                // composableLambdaInstance, while the images and image routes use plain lambdas
                // that forward the scope and back-stack entry to their destination objects.
                builder.registerScreen(route, content = navContent(composableLambdaInstance(-1686184909, true,
                    ProductReviewsScreenContent(controller, activity))))
                builder.registerScreen(ProductReviewsScreen.Images.route) {
                    ProductReviewsImagesDestination(controller, activity)(this, it)
                }
                // Only the single-image route declares an argument: a parcelable named DATA of
                // type ProductReviewsArgs.Image.
                builder.registerScreen(ProductReviewsScreen.Image.route, listOf(navParcelable("DATA", ProductReviewsArgs.Image::class.java))) {
                    ProductReviewsDetailDestination(controller, activity)(this, it)
                }
            }

            1 -> {
                val chip = value as Chip
                val onHashtagClick = (target as PostHashtagViewHolder).onHashtagClicked
                val model = extra as IdeaHashTagModel
                // The clicked chip is not passed on; the callback receives the model bound in
                // [extra].
                onHashtagClick.invoke(model)
            }

            else -> {
                // Back press: inside address selection it is handled there, elsewhere the screen closes.
                val backStackEntry: NavBackStackEntry? = (target as State<*>).value as NavBackStackEntry?
                if (backStackEntry != null) {
                    val destination = backStackEntry.destination
                    if (destination != null) {
                        currentRoute = destination.route
                    }
                }
                // The match is exact, so a route such as "address/selection?id=1" is not equal and
                // the activity finishes instead.
                val areEqual = currentRoute == "address/selection"
                val activity = extra as AddressComposeActivity
                if (areEqual) {
                    activity.selectAddressViewModel.input.handleBackPress()
                }
                else {
                    activity.finish()
                }
            }
        }
    }
}
