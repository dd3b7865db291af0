/*
 * No-argument action whose type chooses between downloading a previewed image and confirming an
 * address delete, casting v and activity to the classes each branch needs.
 */
package app.ui.preview

import androidx.fragment.app.FragmentActivity
import app.ui.callbacks3.ViewFactoryMain
import com.zalvator.app.ui.address.shipping.component.DeleteAddressDialogListener
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.media.image.viewmodel.DownLoadImageUiState
import com.zalvator.di.R

class ShowDialogAction(
  private val activity: FragmentActivity,
  private val v: Any,
  private val type: Int
) : () -> Unit {

  // Type 0 downloads the image of a settings dialog state; any other type asks before deleting an address.
  override fun invoke() {
    when (type) {
      0 -> {
        // Both casts throw if the arguments do not fit type 0.
        val url = (v as DownLoadImageUiState.ShowDialogSetting).url
        (activity as PreviewImageCarouselActivity).downloadImage(url)
      }
      else -> {
        // The accept action is handed to the dialog listener rather than run here.
        val acceptAction = ViewFactoryMain(v as AddEditDeleteAddressViewModel, 14)
        val dialog = CustomAlertDialog.newInstance(
          title = activity.getString(R.string.address_delete_dialog_title),
          message = activity.getString(R.string.address_delete_dialog_description),
          negativeButton =
          activity.getString(R.string.address_delete_dialog_delete_button),
          positiveButton = activity.getString(R.string.address_delete_dialog_later_button),
          autoDismiss = true
        )
        dialog.setupListener(DeleteAddressDialogListener(dialog, acceptAction))
        // The dialog class name serves as the fragment tag.
        dialog.show(activity.supportFragmentManager, CustomAlertDialog::class.java.name)
      }
    }
  }
}
