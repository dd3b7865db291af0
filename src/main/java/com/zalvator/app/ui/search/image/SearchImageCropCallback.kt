/*
 * Handles the crop result: a non-null bitmap is Base64-encoded into a SearchByImageRequest and
 * routed onward through the fragment's appRoutable, while errors and null results are ignored.
 */
package com.zalvator.app.ui.search.image

import android.graphics.Bitmap
import com.zalvator.app.util.extensions.toBase64
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.simplecropview.callback.CropCallback

class SearchImageCropCallback (private val fragment: SearchImageCropperFragment) : CropCallback {
    override fun onSuccess(cropped: Bitmap?) {
        cropped?.run { fragment.appRoutable.toSearchWithImageResult(fragment.requireActivity(), SearchByImageRequest(toBase64())) }
    }

    override fun onError(e: Throwable?) { /* do nothing */
    }
}
