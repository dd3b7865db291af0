/*
 * Draws the debug menu as a two-column grid of buttons inside an app bar screen titled Debug, with
 * one button per entry in data. Tapping a ComposeScreen entry navigates the given NavController to
 * its screen's route, while an ActivityScreen entry runs its own callback. The app bar's back
 * action calls onBackClick.
 */
package com.zalvator.app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.m40

@Composable
fun DebugScreen(
    navController: NavController,
    data: List<DebugMenu>,
    onBackClick: () -> Unit
) {
    AppBarScreen(
        title = "Debug",
        onBackClick = onBackClick
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            modifier = Modifier.padding(AppTheme.dimens.s4)
        ) {
            // Buttons follow list order and fill rows left to right. For example, three entries
            // give a full first row and one button in the second row. An empty list shows the app
            // bar over an empty grid.
            items(data) {
                BlueprintButton(
                    text = it.title,
                    style = Buttons.default.m40,
                    onClick = {
                        when (it) {
                            is DebugMenu.ComposeScreen -> navController.navigate(it.screen.route)

                            is DebugMenu.ActivityScreen -> it.onClick()
                        }
                    },
                )
            }
        }
    }
}
