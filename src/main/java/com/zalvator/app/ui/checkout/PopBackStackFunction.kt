/*
 * A no-argument function object that pops the navigator's back stack each time it is called.
 */
package com.zalvator.app.ui.checkout

import androidx.navigation.NavHostController

internal class PopBackStackFunction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
