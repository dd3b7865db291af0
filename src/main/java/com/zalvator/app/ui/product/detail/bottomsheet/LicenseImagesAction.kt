/*
 * Maps license image URLs to zoomable media assets and passes them with a start page to the
 * callback; usable wherever a no-argument function is expected.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.detail.LicenseInformationModel

class LicenseImagesAction(
    private val licenseInformation: LicenseInformationModel?,
    private val onImagesLoaded: (List<MediaAssetModel>, initialPage: Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // A null license or image list skips the callback.
        licenseInformation?.images?.map { url ->
            MediaAssetModel(MediaAssetModel.IMAGE_ZOOMABLE, url)
        }?.let { images ->
            onImagesLoaded.invoke(images, index.toDefaultValue())
        }
    }
}
