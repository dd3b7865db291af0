package app.ui.preview

import android.view.View
import app.dispatch.ResultHandler
import app.view.ViewUpdater
import com.zalvator.app.R
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.util.extensions.showMenu

class PreviewClickListener(
  private val v: Any,
  private val type: Int
) : View.OnClickListener {

  // Type 0 opens the preview media menu on the clicked view; any other type forwards the click.
  override fun onClick(v: View) {
    when (type) {
      0 ->
        v.showMenu(
          R.menu.menu_preview_media,
          listOf(com.zalvator.di.R.color.grayscale_dark_300),
          ResultHandler(this.v as PreviewImageActivity, 1)
        )

      else ->
        (this.v as ViewUpdater).handleClick()
    }
  }
}
