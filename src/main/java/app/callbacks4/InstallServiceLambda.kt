/*
 * Bundles two click callbacks, picked by caseIndex, that cast the captured service, item and
 * target to what each case needs. Case 0 toggles the installation choice on a service holder, and
 * any other index starts a photo capture and then closes the action sheet.
 */
package app.callbacks4

import com.zalvator.app.ui.product.detail.viewholder.ServiceExpandableViewHolder

class InstallServiceLambda(private val service: Any?, private val item: Any?, private val target: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The layout is only cast here and is not used afterwards.
            val installSection = (p1 as androidx.constraintlayout.widget.ConstraintLayout)
            // With a null service or an empty item list, firstItem is null, so both branches then
            // hand null to the listener.
            val installService = service as com.zalvator.model.model.product.detail.InstallServiceModel?
            val firstItem = installService?.items?.getOrNull(0)
            // A selected item is cleared; otherwise the first available item is chosen.
            if (item as com.zalvator.model.model.product.detail.InstallationItemModel? != null) (target as ServiceExpandableViewHolder).listener.invoke(null)
            else (target as ServiceExpandableViewHolder).listener.invoke(firstItem)
        }
        else -> {
            // On API 28 and below the captured function runs; newer versions go through the picker
            // delegate. The sheet is dismissed either way.
            if (android.os.Build.VERSION.SDK_INT <= 28) (service as () -> Unit).invoke()
            else (item as com.zalvator.app.ui.media.photo.PhotoPickerDelegate).takePhotoProcess()
            (target as com.zalvator.designsystem.components.ModalActionSheet).dismiss()
        }
    }
}
