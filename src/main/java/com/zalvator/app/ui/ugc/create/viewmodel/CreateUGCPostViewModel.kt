/*
 * Declares the contract for a post-creation screen model. A subclass exposes observable outputs
 * for selected images, suggested and recommended hashtags and a success event. It takes every
 * screen action, data actions and analytics events alike, through the single Input object. The
 * base class receives the tracking use case.
 */
package com.zalvator.app.ui.ugc.create.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

abstract class CreateUGCPostViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    //outputs
    abstract val selectedImages: LiveData<List<ImageUri>>
    abstract val suggestedHashtag: LiveData<List<SelsaTorModel>>
    abstract val successEvent: LiveData<String?>
    abstract val recommendedHashtags: LiveData<List<UGCRecommendedHashtagModel>?>

    //inputs
    interface Input {
        fun fetchSuggestedHashtag(keyword: String)
        fun selectImageUri(images: List<ImageUri>)
        fun addImages(uris: List<Uri>)
        // Images arrive already encoded as Base64 strings. The affiliate text defaults to null, so
        // callers without one can omit it.
        fun createPost(
            imageBase64s: List<String>, title: String, body: String,
            hashtags: List<String>, affiliateText: String? = null
        )

        fun fetchUserProfile()
        fun fetchUGCRecommendedHashtags()

        fun eventUGCPostCreateInitiated(displayName: String)
        fun eventPostCreateImageSelected(totalOfImage: Int)
        fun eventPostImageAdded(totalOfImage: Int)
        fun eventPostImageDeleted(totalOfImage: Int, position: Int)
        fun eventPostCreated(ugcPostModel: UGCPostModel, totalOfImage: Int)
        // Both arguments default to null, so an error can be reported with only missing fields,
        // only a reason, or neither.
        fun eventPostCreatedError(inCompleteFields: List<String?>? = null, errorReason: String? = null)
    }

}
