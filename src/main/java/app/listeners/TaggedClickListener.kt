/*
 * Handles view clicks for three screens, picking the branch by the mode given at construction and
 * casting the target to the matching type. One branch starts a camera capture that writes into a
 * new image file, one submits the typed email, and one opens a shop promotion from a cart header.
 */
package app.listeners

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.zalvator.app.ui.cart.viewholder.CartShopHeaderViewHolder
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import java.io.File
import java.io.IOException

/** Click listener shared by several screens; [mode] selects how [target] handles the click. */
class TaggedClickListener(@JvmField val target: Any, @JvmField val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                val delegate = target as ImagePickerDelegate
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Create the File where the photo should go
                var photoFile: File? = null
                // If createImageFile throws IOException, photoFile stays null and the camera is
                // not launched.
                try {
                    photoFile = delegate.createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The file is turned into a content URI through FileProvider with this
                    // authority, so the camera app can write the photo to it via EXTRA_OUTPUT.
                    val photoURI = FileProvider.getUriForFile(
                        delegate.activity,
                        "com.zalvator.app.prod.fileprovider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // If the launcher is null, the safe call skips the launch and nothing happens.
                    delegate.resultPhotoLauncher?.launch(takePictureIntent)
                }
            }

            0 -> {
                val fragment = target as ForcedEmailBottomSheetDialogFragment
                // Sends the email field's current text as typed; an empty field sends an empty
                // string.
                fragment.viewModel.input.updateEmail(fragment.binding.etEmail.text.toString())
            }

            else -> {
                val holder = target as CartShopHeaderViewHolder
                // Runs only when the holder has a promotion, which is passed as a one-item list
                // with the shop.
                holder.promotion?.also { promotion ->
                    holder.listener.launchShopPromotion(holder.shop, listOf(promotion))
                }
            }
        }
    }
}
