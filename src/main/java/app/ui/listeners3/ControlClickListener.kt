/*
 * Ignores the clicked view, which may be null, and calls onClick on the controller's t member with
 * its k member.
 */
package app.ui.listeners3

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ControlClickListener(private val playerUiController: DefaultPlayerUiController) : View.OnClickListener {
    override fun onClick(view: View?) {
        playerUiController.t.onClick(playerUiController.k)
    }
}
