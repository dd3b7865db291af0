package app.ui.listeners3

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * Each click calls toggleVisibility on the controller's r member and ignores which view was
 * clicked.
 */
class VisibilityClickListener(private val playerUiController: DefaultPlayerUiController) : View.OnClickListener {
    override fun onClick(view: View) {
        playerUiController.r.toggleVisibility()
    }
}
