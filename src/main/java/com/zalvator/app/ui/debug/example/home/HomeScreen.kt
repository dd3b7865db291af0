/*
 * Shows a centred column with a label and two buttons. Each button navigates through the passed
 * controller to a route built by the example routes object.
 */
package com.zalvator.app.ui.debug.example.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.zalvator.app.ui.debug.example.ExampleComposeNavigationRoutes
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs

/**
 * Start screen of the example navigation: opens the profile screen with path and query arguments,
 * or the settings screen with a Parcelable argument.
 */
@Composable
fun HomeScreen(navController: NavHostController) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Home Screen")
        // Both names go into the route string from createRoute. The profile destination declares
        // the first as required and the last as nullable.
        Button(onClick = { navController.navigate(ExampleComposeNavigationRoutes.ProfileScreen.createRoute("John", "Doe")) }) {
            Text("Profile")
        }
        // The route is built from a SettingArgs value, which the settings destination declares
        // with its Parcelable nav type.
        Button(onClick = { navController.navigate(ExampleComposeNavigationRoutes.SettingScreen.createRoute(SettingArgs("John", "Doe"))) }) {
            Text("Settings")
        }
    }
}
