/*
 * Hosts the product reviews screens in Compose. The activity reads ProductReviewsArgs from the
 * "ARGS" extra that start() writes, and Koin builds the view model lazily from the args' product
 * id. onCreate provides the activity and its routable to composition locals, creates one nav
 * controller and draws the navigation content inside AppTheme, opening any custom start route only
 * on first creation. handleClick turns each ProductReviewsClick into a back-stack change, a view
 * model input call, or both. setupStatusBar switches the status bar between black and white with
 * matching icon contrast.
 */
package com.zalvator.app.ui.review

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.app.util.localAppRoutable
import com.zalvator.model.model.product.review.ProductReviewsArgs
import com.zalvator.style.util.extension.getColorResource

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductReviewsActivity : BaseComposeActivity() {
    /**
     * Null when the intent has no "ARGS" extra; later uses of productId either tolerate null or
     * fail through requireNotNull.
     */
    val args: ProductReviewsArgs? by lazy {
        intent.getParcelableExtra("ARGS")
    }

    /**
     * Koin passes the args' product id into the view model's constructor, so args must be readable
     * before the view model is first touched.
     */
    val viewModel by viewModel<ProductReviewsViewModel> { parametersOf(args?.productId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CompositionLocalProvider(
                localActivity provides this,
                localAppRoutable provides routable,
            ) {
                val navController = rememberNavController()
                AppTheme {
                    ProductReviewsNavHostContent(navController, this@ProductReviewsActivity).invoke(currentComposer, 0)
                }
                // The custom start route is opened only on first creation; a restored back stack is kept.
                if (savedInstanceState == null) {
                    LaunchedEffect(Unit) {
                        NavigateToCustomRouteEffect(this@ProductReviewsActivity)(navController)
                    }
                }
            }
        }
    }

    // Start destination for args that open an image screen directly
    internal fun getCustomRoute(args: ProductReviewsArgs?): String? = when (args) {
        is ProductReviewsArgs.Images -> ProductReviewsScreen.Images.route
        is ProductReviewsArgs.Image -> ProductReviewsScreen.Image.createRoute(args)
        else -> null
    }

    fun handleClick(navController: NavHostController, click: ProductReviewsClick) = when (click) {
        is ProductReviewsClick.OnBackClick -> {
            // When the current screen is the first back-stack entry, back goes to the activity's
            // dispatcher instead of popping within the nav graph.
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            // Makes the branch yield Unit, since popBackStack returns a Boolean while
            // onBackPressed returns Unit.
            Unit
        }
        is ProductReviewsClick.ApplyFilterClick -> {
            // Reloads the reviews with the chosen filters; requireNotNull throws
            // IllegalArgumentException if the activity was opened without a product id.
            viewModel.input.fetchProductReviews(requireNotNull(args?.productId), click.filters)
        }
        is ProductReviewsClick.OnImageClick -> {
            // The photo view is reported before navigating; the route then carries the clicked
            // data and its index to the single-image screen.
            viewModel.input.eventReviewPhotoViewed(requireNotNull(args?.productId))
            navController.navigate(
                ProductReviewsScreen.Image.createRoute(
                    ProductReviewsArgs.Image(args?.productId, click.data, click.index)
                )
            )
        }
        is ProductReviewsClick.OnMoreImagesClick -> {
            navController.navigate(ProductReviewsScreen.Images.route)
        }
        is ProductReviewsClick.Refresh -> {
            // With no product id the refresh does nothing, and Unit discards the null result of
            // let.
            args?.productId?.let { viewModel.input.initialize(it) }
            Unit
        }
    }

    fun setupStatusBar(isDark: Boolean) {
        val colorResource: Int
        val isLightStatusBar: Boolean
        // A dark theme gets a black bar with light icons (isAppearanceLightStatusBars false);
        // otherwise a white bar with dark icons.
        if (isDark) {
            colorResource = getColorResource(R.color.black)
            isLightStatusBar = false
        } else {
            colorResource = getColorResource(R.color.white)
            isLightStatusBar = true
        }
        window.statusBarColor = colorResource
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    }

    companion object {
        /**
         * Stores args under the same "ARGS" key that the args property reads back.
         */
        fun start(context: Context, args: ProductReviewsArgs) {
            val intent = Intent(context, ProductReviewsActivity::class.java)
            intent.putExtra("ARGS", args)
            context.startActivity(intent)
        }
    }
}
