/*
 * Each click toggles full screen through the controller's a member; the clicked view itself is not
 * used.
 */
package app.ui.listeners3

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class FullScreenClickListener(private val playerUiController: DefaultPlayerUiController) : View.OnClickListener {
    override fun onClick(v: View) {
        playerUiController.a.toggleFullScreen()
    }
}
