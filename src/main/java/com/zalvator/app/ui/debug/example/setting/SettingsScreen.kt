/*
 * Shows the two name arguments centred on screen, with a button that returns to the previous
 * destination.
 */
package com.zalvator.app.ui.debug.example.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

@Composable
fun SettingsScreen(
    navController: NavHostController,
    firstname: String,
    lastname: String?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Settings Screen - Firstname: $firstname")

        // A null lastname is interpolated as the literal text "null".
        Text("Settings Screen - Lastname: $lastname")

        // popBackStack returns to whichever destination opened this screen, and nothing is passed
        // back to it.
        Button(
            onClick = {
              navController.popBackStack()
            }
        ) {

        }
    }
}
