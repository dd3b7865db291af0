/*
 * Declares the commands a search-by-image screen can send: page navigation, image selection and
 * confirmation, search requests, sort choice, page entry-point recording and analytics events.
 */
package com.zalvator.app.ui.search.image.viewmodel

import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.filter.ProductSort

interface Input {
    fun addPageEntryPoint(pageDetail: PageDetail)
    fun searchByImage(request: SearchByImageRequest?)
    fun sorting(sort: ProductSort)
    /**
     * An INIT selection is ignored by the implementation when an image is already selected.
     */
    fun setSelectedImage(image: ImageUri, selectedImageType: SelectedImageType)
    fun clearSelectedImage()
    fun confirmSelectedImage()
    fun back()

    fun eventImageSearchSelected(source: String)
    fun eventImageSearched(result: ProductImageSearchModel)
}
