/*
 * Dispatches a click by type. Type 0 casts target to a player UI controller and calls show on its
 * d member with its k member. Other types send ImageAction.AddClick to an add-image view holder.
 */
package app.ui.listeners3

import android.view.View
import com.zalvator.app.ui.ugc.create.action.ImageAction
import com.zalvator.app.ui.ugc.create.viewholder.CreateUGCPostAddImageViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class SwitchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val controller = target as DefaultPlayerUiController
                controller.d.show(controller.k)
            }
            else -> {
                (target as CreateUGCPostAddImageViewHolder).action(ImageAction.AddClick)
            }
        }
    }
}
