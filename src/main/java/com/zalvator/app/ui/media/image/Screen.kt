/*
 * Navigation routes, with the image picker as the only one.
 */
package com.zalvator.app.ui.media.image

sealed class Screen(val route: String) {
    data object ImagePicker : Screen("image-picker")
}
