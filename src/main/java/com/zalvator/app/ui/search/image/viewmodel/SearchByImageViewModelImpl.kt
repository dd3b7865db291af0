/*
 * Serves as both the screen's view model and its own Input, so commands and observable state live
 * on one object. Confirming moves currentPage forward, and back moves it backward and clears the
 * chosen image. Searches run a use case in a coroutine and post only successful results.
 */
package com.zalvator.app.ui.search.image.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.search.image.GetSearchByImageUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.filter.ProductSort
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchByImageViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getSearchByImageUseCase: GetSearchByImageUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : SearchByImageViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Returns this object, because the class implements Input itself.
     */
    override val input: Input
        get() = this

    private var selectedSort: ProductSort? = null
    override val currentPage = MutableLiveData<Int>()
    override val selectedImage = MutableLiveData<ImageUri?>()
    override val searchResult = MutableLiveData<ProductImageSearchModel?>()

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        // Records the entry point on the I/O dispatcher, catching and dropping any flow error
        // while collect runs the flow to completion.
        viewModelScope.launch {
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail),
                coroutineDispatcherProvider.io
            )
                .catch { }
                .collect()
        }
    }

    override fun back() {
        val current = currentPage.value.toDefaultValue()
        // At step zero or below nothing changes, so back never posts a negative step; from step 2
        // it posts 1 and clears the image.
        if (current > 0) {
            currentPage.postValue(current - 1)
            clearSelectedImage()
        }
    }

    override fun clearSelectedImage() {
        selectedImage.postValue(null)
    }

    override fun confirmSelectedImage() {
        // From step 1 this posts 2, but postValue is asynchronous, so currentPage.value stays 1
        // until the main thread applies it.
        val nextPage = currentPage.value.toDefaultValue() + 1
        currentPage.postValue(nextPage)
    }

    override fun eventImageSearchSelected(source: String) {
        val attributes = listOf("source" to source)
        sendEvent("Image Search Selected", attributes)
    }

    override fun eventImageSearched(result: ProductImageSearchModel) {
        val attributes =
            listOf(
                "no_of_results_returned" to result.searchImageItem?.size,
                "queryID" to result.queryId,
                "image_url" to result.imageUrl
            )
        sendEvent("Image Searched", attributes)
    }

    override fun searchByImage(request: SearchByImageRequest?) {
        scope.launch {
            // After a null request or a failed search, searchResult keeps its previous value,
            // because only onSuccess posts.
            request?.let {
                getSearchByImageUseCase
                    .execute(it)
                    .onSuccess { model -> searchResult.postValue(model) }
            }
        }
    }

    override fun setSelectedImage(image: ImageUri, selectedImageType: SelectedImageType) {
        // An INIT selection only fills an empty slot: it returns early when an image is already
        // chosen, while other types replace the current image.
        if (selectedImageType == SelectedImageType.INIT && selectedImage.value != null) {
            return
        }
        selectedImage.postValue(image)
    }

    override fun sorting(sort: ProductSort) {
        selectedSort = sort
    }
}
