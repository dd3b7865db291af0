/*
 * Hosts a one-destination navigation graph for the image picker, filling the screen with the
 * theme's white background inside the system bar insets. The ImagePicker route is both the start
 * destination and the only composable. It renders ImagePickerScreen with the given imageUri and
 * with the activity's close and editor-opening methods as handlers.
 */
package com.zalvator.app.ui.media.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.app.ui.media.image.srceen.ImagePickerScreen
import com.zalvator.model.model.image.ImageUri

@Composable
fun ImagePickerNavHostContent(
    navController: NavHostController,
    composeActivity: ImagePickerComposeActivity,
    imageUri: ImageUri?,
) {
    NavHost(
        navController,
        Screen.ImagePicker.route,
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .systemBarsPadding()
    ) {
        composable(Screen.ImagePicker.route) {
            ImagePickerScreen(
                composeActivity::closeImagePicker,
                imageUri,
                composeActivity::openImageEditor
            )
        }
    }
}
