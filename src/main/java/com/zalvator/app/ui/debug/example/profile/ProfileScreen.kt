/*
 * Shows the profile destination's first and last names, taken from a Koin-provided view model,
 * with a button that goes back.
 */
package com.zalvator.app.ui.debug.example.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.zalvator.app.ui.debug.example.profile.viewmodel.ProfileViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the names the route carried, read by the view model from the saved state.
 */
@Composable
fun ProfileScreen(
    navController: NavHostController,
    viewModel: ProfileViewModel = koinViewModel(),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The names come from the view model, not from navigation arguments passed in, so this
        // screen depends on the view model reading the entry's saved state.
        Text("Profile Screen - Firstname: ${viewModel.firstname}")
        Text("Profile Screen - Lastname: ${viewModel.lastname}")
        // Returns to the previous destination on the controller's back stack.
        Button(onClick = { navController.popBackStack() }) {
            Text("Back")
        }
    }
}
