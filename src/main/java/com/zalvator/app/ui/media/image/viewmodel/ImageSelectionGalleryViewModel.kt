/*
 * Abstract contract for a gallery picker's view model. The screen observes the loaded gallery, the
 * single selection, the multi-selection and the cropper and limit events, and sends commands
 * through Input. galleryMappedOrder pairs the gallery with the multi-selection order.
 */
package com.zalvator.app.ui.media.image.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.image.ImageUri

abstract class ImageSelectionGalleryViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val gallery: LiveData<List<ImageUri>>
    abstract val selectedImage: LiveData<ImageUri>
    abstract val multipleSelectedImages: LiveData<List<ImageUri>>
    abstract val eventAddCropperView: LiveData<ImageUri>
    abstract val selectImageOutOfLimit: LiveData<Unit>
    abstract val eventShowCropperView: LiveData<ImageUri>
    /**
     * Typed as MediatorLiveData rather than LiveData, so callers receive the mediator type itself.
     */
    abstract val galleryMappedOrder: MediatorLiveData<List<ImageUri>>

    abstract fun addMultipleSelectedImage(image: ImageUri)
    abstract fun removeMultipleSelectedImage(image: ImageUri)
    abstract fun setSelectedImage(image: ImageUri)
    /**
     * Commands the screen issues; calls like these change the state exposed above.
     */
    interface Input {
        fun getLocalImages(folderId: Long? = null)
        fun setMaxMultipleSelectedImage(maxMultipleSelectedImage: Int)
        fun getMaxMultipleSelectedImage(): Int
        fun eventProfileImageUpdated()
        // Both parameters have defaults, so callers may pass nothing.
        fun setupImageSelection(currentSelected: List<ImageUri>? = null)
        fun setupStartingIndex(startingIndex: Int)
    }
}
