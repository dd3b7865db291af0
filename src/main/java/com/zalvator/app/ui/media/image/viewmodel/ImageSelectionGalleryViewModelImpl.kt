/*
 * Backs an image picker. It loads local images into gallery through the use case, keeps a single
 * selection and a multi-selection capped by maxMultipleSelectedImage, and fires events when an
 * image is added, tapped again or refused at the cap. galleryMappedOrder is rebuilt whenever the
 * gallery or the multi-selection changes. The cap is read when images are added and in
 * setupImageSelection, so set it first.
 */
package com.zalvator.app.ui.media.image.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.image.GetLocalImagesUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.ImageUri

import kotlinx.coroutines.launch

class ImageSelectionGalleryViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getLocalImagesUseCase: GetLocalImagesUseCase,
) : ImageSelectionGalleryViewModel(postTrackAnalyticsUseCase), ImageSelectionGalleryViewModel.Input {

    /**
     * The view model serves as its own Input, so commands and state share one instance.
     */
    override val input: ImageSelectionGalleryViewModel.Input
        get() = this

    private val mutableGallery = MutableLiveData<List<ImageUri>>()
    override val gallery: LiveData<List<ImageUri>>
        get() = mutableGallery

    private val mutableSelectedImage = MutableLiveData<ImageUri>()
    override val selectedImage: LiveData<ImageUri>
        get() = mutableSelectedImage

    private val mutableMultipleSelectedImages = MutableLiveData<List<ImageUri>>()
    override val multipleSelectedImages: LiveData<List<ImageUri>>
        get() = mutableMultipleSelectedImages

    private val mutableEventAddCropperView = SingleLiveEvent<ImageUri>()
    override val eventAddCropperView: LiveData<ImageUri>
        get() = mutableEventAddCropperView

    private val mutableSelectImageOutOfLimit = SingleLiveEvent<Unit>()
    override val selectImageOutOfLimit: LiveData<Unit>
        get() = mutableSelectImageOutOfLimit

    private val mutableEventShowCropperView = SingleLiveEvent<ImageUri>()
    override val eventShowCropperView: LiveData<ImageUri>
        get() = mutableEventShowCropperView

    override val galleryMappedOrder: MediatorLiveData<List<ImageUri>> =
        MediatorLiveData<List<ImageUri>>()

    /**
     * Both sources run the same rebuild, so order numbers follow any change to either list; as
     * with any MediatorLiveData, sources are only observed while the mediator has an active
     * observer.
     */
    init {
        galleryMappedOrder.addSource(gallery) {
            galleryMappedOrder.value = buildGalleryMappedOrder()
        }
        galleryMappedOrder.addSource(multipleSelectedImages) {
            galleryMappedOrder.value = buildGalleryMappedOrder()
        }
    }

    /**
     * Default cap of 5, replaced by setMaxMultipleSelectedImage and lowered by setupStartingIndex.
     */
    private var maxMultipleSelectedImage: Int = 5

    // Copies the gallery, tagging each image with its position in the multi-selection.
    internal fun buildGalleryMappedOrder(): List<ImageUri> {
        val multiSelected = multipleSelectedImages.value
        return gallery.value?.map {
            // Setting orderNumber on a copy leaves the objects held in gallery unchanged.
            val sharingMappedFormat = it.copy()
            // Matching here uses ImageUri equality, while add and remove match by id. With a
            // selection of [B, A], A gets 1, B gets 0 and every other image gets null.
            val idx = multiSelected?.indexOf(it) ?: -1
            sharingMappedFormat.orderNumber = if (idx >= 0) idx else null
            sharingMappedFormat
        }.toDefaultValue()
    }

    override fun getLocalImages(folderId: Long?) {
        viewModelScope.launch {
            getLocalImagesUseCase
                .execute(folderId)
                .onSuccess { mutableGallery.postValue(it) }
        }
    }

    override fun getMaxMultipleSelectedImage() = maxMultipleSelectedImage

    override fun setMaxMultipleSelectedImage(maxMultipleSelectedImage: Int) {
        this.maxMultipleSelectedImage = maxMultipleSelectedImage
    }

    override fun setSelectedImage(image: ImageUri) {
        mutableSelectedImage.postValue(image)
    }

    override fun addMultipleSelectedImage(image: ImageUri) {
        val list = multipleSelectedImages.value.orEmpty().toMutableList()
        val idx = list.indexOfFirst { it.id == image.id }

        // Three cases: a new id under the cap is appended and fires the add-cropper event; a new
        // id at the cap fires the limit event and is not added; an id already selected fires the
        // show-cropper event. With a cap of 5 and 5 selected, a sixth image only triggers the
        // limit event.
        if (idx < 0) {
            if (list.size < maxMultipleSelectedImage) {
                list.add(image)
                mutableEventAddCropperView.postValue(image)
            } else {
                mutableSelectImageOutOfLimit.postValue(Unit)
            }
        } else {
            mutableEventShowCropperView.postValue(image)
        }

        // Posted in every branch, even when unchanged, so the mediator rebuilds each time.
        mutableMultipleSelectedImages.postValue(list)
    }

    override fun removeMultipleSelectedImage(image: ImageUri) {
        val list = multipleSelectedImages.value.orEmpty().toMutableList()
        val idx = list.indexOfFirst { it.id == image.id }

        // An unknown id leaves the list as it was, but it is still posted.
        if (idx >= 0) list.removeAt(idx)

        mutableMultipleSelectedImages.postValue(list)
    }

    override fun eventProfileImageUpdated() {
        sendEvent(
            "Profile Image Updated",
            listOf("entry_point" to AnalyticsEventHelper.profileUpdatedEntryPoint)
        )
    }

    override fun setupImageSelection(currentSelected: List<ImageUri>?) {
        // The list is truncated to the current cap; for example, 7 images with a cap of 5 keep the
        // first 5. A null list leaves the selection untouched.
        currentSelected?.take(maxMultipleSelectedImage)?.let {
            mutableMultipleSelectedImages.postValue(it)
        }
    }

    override fun setupStartingIndex(startingIndex: Int) {
        // Each call subtracts again. For example, a cap of 5 with startingIndex 2 leaves room for
        // 3.
        maxMultipleSelectedImage -= startingIndex
    }

}
