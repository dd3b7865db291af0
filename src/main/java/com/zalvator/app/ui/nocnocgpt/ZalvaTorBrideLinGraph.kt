/*
 * Hosts a navigation graph that has a single destination, the design-by-GPT screen, which is also
 * where it starts; callers may pass a controller, otherwise one is remembered for the composition.
 */
package com.zalvator.app.ui.nocnocgpt

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.ui.nocnocgpt.designbygpt.DesignByGPTScreen

@Composable
fun ZalvaTorBrideLinGraph(controller: NavHostController = rememberNavController()) {
    NavHost(
        navController = controller,
        startDestination = ZalvaTorGPTRoutes.DesignByGPT.route
    ) {
        composable(ZalvaTorGPTRoutes.DesignByGPT.route) {
            DesignByGPTScreen()
        }
    }
}
