/*
 * Hosts the product-listing screens in one Compose activity whose navigation graph starts at a
 * route string carried in the launching intent. `start` puts that route under `ROUTE` and launches
 * the activity either directly or through a result launcher. `onCreate` reads the route back,
 * builds the graph with it as the start destination and, on first creation only, navigates to it
 * again while clearing the back stack. `ProductListingNavGraph` exposes this activity and its
 * `routable` through composition locals before `NavHost` registers destinations via `RouteLambda`.
 */
package com.zalvator.app.ui.product.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dispatch.RouteLambda
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.extension.toDefaultValue

class ProductListingComposeActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            // The same value is both the graph's start destination and the first navigation
            // target, so it must match a route pattern that `RouteLambda` registers.
            val startDestination = intent.getStringExtra(ROUTE).toDefaultValue()
            ProductListingNavGraph(navHostController = controller, startDestination = startDestination)
            // When the activity is recreated, the controller restores its back stack; skipping the
            // navigation then keeps that stack instead of resetting it to the start route.
            if (savedInstanceState == null) {
                LaunchedEffect(Unit) {
                    controller.navigate(startDestination) {
                        // Popping up to the graph id inclusively removes the entry `NavHost`
                        // already created for the start destination, so the stack holds one copy
                        // of the route, not two.
                        popUpTo(controller.graph.id) { inclusive = true }
                    }
                }
            }
        }
    }

    @Composable
    fun ProductListingNavGraph(
        modifier: Modifier = Modifier,
        navHostController: NavHostController = rememberNavController(),
        startDestination: String,
        actions: ProductListingNavigationActions = remember(navHostController) {
            ProductListingNavigationActions(navHostController)
        },
    ) {
        // Anything composed inside `NavHost` can read this activity and `routable` from these
        // locals without being passed them.
        CompositionLocalProvider(
            LocalActivity provides this,
            LocalAppRoutable provides routable
        ) {
            NavHost(
                navController = navHostController,
                startDestination = startDestination,
                modifier = modifier,
                builder = { RouteLambda(this@ProductListingComposeActivity, 1)(this) },
            )
        }
    }

    companion object {
        const val ROUTE = "ROUTE"

        fun start(
            context: Context,
            route: String,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent =
                Intent(context, ProductListingComposeActivity::class.java).apply {
                    putExtra(
                        ROUTE,
                        route
                    )
                }
            // With no launcher, no result comes back; with one, the result is delivered to that
            // launcher's registered callback.
            when (launcher) {
                null -> context.startActivity(intent)
                else -> launcher.launch(intent)
            }
        }
    }
}
