/*
 * Opens the product review screen for a chosen product. It copies the view model's current
 * add-review request with the new product id and position, builds a route from it with a fixed
 * source label, and navigates there.
 */
package review

import androidx.navigation.NavHostController

import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

internal class ProductReviewNavigator(
    private val navController: NavHostController,
    private val viewModel: ProductReviewComposeViewModel,
) : (String, Int) -> Unit {
    override fun invoke(productId: String, pos: Int) {
        val route = Screen.ProductReview.createRoute(
            viewModel.addReviewRequest.value.copy(
                productId = productId,
                currentIndex = pos,
            ),
            "Order Complete Carousel",
        )
        navController.navigate(route)
    }
}
