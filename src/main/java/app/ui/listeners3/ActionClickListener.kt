/*
 * Ignores the clicked view and calls onClick on the controller's s member with its n member.
 */
package app.ui.listeners3

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ActionClickListener(private val playerUiController: DefaultPlayerUiController) : View.OnClickListener {
    override fun onClick(v: View) {
        playerUiController.s.onClick(playerUiController.n)
    }
}
