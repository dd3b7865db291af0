/*
 * A view model for writing a user-generated post. It uploads the chosen images in parallel, then
 * sends a create request with the returned image URLs, title, body, hashtags and affiliate text.
 * Loading and error states go through isLoading and error, and a created post's id goes out
 * through successEvent. Hashtag suggestions, recommended hashtags and the selected image list are
 * kept in private LiveData sources and exposed read-only. Each user step also sends a named
 * analytics event through sendEvent.
 */
package com.zalvator.app.ui.ugc.create.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.ugc.CreateUGCPostRequest
import com.zalvator.data.data.remote.ugc.GetUGCHashtagsRequest
import com.zalvator.data.data.remote.ugc.UGCAttachmentRequest
import com.zalvator.data.data.remote.ugc.UploadUGCImageRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.ugc.CreateUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetUGCHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.UploadUGCImageUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.getWebUrlInTextContent
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.ugc.SelsaTorModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * Implements its own Input interface, so the view calls these methods through the input property,
 * which returns this instance.
 */
class CreateUGCPostViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val createPostUseCase: CreateUGCPostUseCase,
    private val uploadImageUseCase: UploadUGCImageUseCase,
    private val recommendedHashtagsUseCase: GetUGCRecommendedHashtagsUseCase,
    private val hashtagsUseCase: GetUGCHashtagsUseCase,
    private val localizedResources: LocalizedResources,
    private val profileUseCase: GetProfileUseCase
) : CreateUGCPostViewModel(postTrackAnalyticsUseCase),
    CreateUGCPostViewModel.Input {

    private val selectedImagesSource = MutableLiveData<List<ImageUri>>()
    private val recommendedHashtagsSource = MutableLiveData<List<UGCRecommendedHashtagModel>?>()
    private val suggestedHashtagSource = MutableLiveData<List<SelsaTorModel>>()
    /**
     * Carries the created post's id once creation succeeds.
     */
    private val successEventSource = SingleLiveEvent<String?>()

    /**
     * Runs in two stages. All image uploads must end without error before the post request is
     * built.
     */
    override fun createPost(
        imageBase64s: List<String>,
        title: String,
        body: String,
        hashtags: List<String>,
        affiliateText: String?
    ) {
        viewModelScope.launch {
            // Each base64 string becomes its own upload flow. Every URL it emits is tagged with
            // the string's index, so the merged results can be put back in order.
            val uploadImageFlows = imageBase64s.mapIndexed { index, base64 ->
                uploadImageUseCase
                    .execute(UploadUGCImageRequest(base64))
                    .map { index to it?.imageUrl }
            }
            // Set inside catch because toList still returns what was collected before a failure.
            // This flag lets the check below tell a failed run from a complete one.
            var uploadFailed = false
            // merge collects all upload flows at the same time. onStart raises the loading state
            // once, before any upload starts.
            val imageUrls = merge(
                *uploadImageFlows.toTypedArray()
            )
                .onStart {
                    isLoading.postValue(true)
                }
                .catch {
                    uploadFailed = true
                    isLoading.postValue(false)
                    error.postValue(
                        Exception(
                            localizedResources
                                .getString(
                                    R.string.ugc_create_post_error_unable_to_upload_image
                                )
                        )
                    )
                }.toList()

            // Nothing is posted when no upload produced a URL: an empty image list, or a catch
            // that swallowed the first failure. A partial list is not posted either.
            if (imageUrls.isEmpty() || uploadFailed) {
                return@launch
            }
            // Uploads finish in any order; restore the original image order
            val imageUrlsSorted = imageUrls.sortedBy { it.first }.map { it.second }
            // imageUrl may be null when an upload response has no URL. It is passed on unchanged.
            val attachments = imageUrlsSorted.map { imageUrl ->
                UGCAttachmentRequest(
                    imageUrl = imageUrl
                )
            }

            val postRequest = CreateUGCPostRequest(
                affiliateText,
                attachments,
                body,
                hashtags,
                title
            )
            // catch comes before flowOn, so both the request and the error handling run on
            // internalCoroutineContext. That is why LiveData is updated with postValue.
            createPostUseCase.execute(postRequest)
                .catch { e ->
                    error.postValue(
                        Exception(
                            localizedResources
                                .getString(
                                    R.string.ugc_create_post_error_can_not_post
                                )
                        )
                    )
                    // An HttpErrorException reports its server message. Any other throwable
                    // reports its standard message.
                    val errorMessage =
                        if (e is HttpErrorException) {
                            e.errorMessage
                        } else {
                            e.message
                        }
                    eventPostCreatedError(errorReason = errorMessage)
                }
                .flowOn(internalCoroutineContext)
                .onSuccess { ugcPostModel ->
                    successEventSource.postValue(
                        ugcPostModel?.id.toDefaultValue()
                    )
                    // Analytics is sent only for a non-null model. The requested image count
                    // matches the uploaded count here, because any upload failure returned
                    // earlier.
                    ugcPostModel?.let { eventPostCreated(it, imageBase64s.size) }
                }
        }
    }

    override fun eventPostCreateImageSelected(totalOfImage: Int) {
        sendEvent(
            name = "Post Create Image Selected",
            properties = listOf("no_of_image" to totalOfImage)
        )
    }

    override fun eventPostCreated(
        ugcPostModel: UGCPostModel,
        totalOfImage: Int
    ) {
        // The link is taken from the affiliate text with getWebUrlInTextContent. Each hashtag goes
        // through replaceHashtagWithEmpty, and null entries stay null.
        val ugcContent = ugcPostModel.content
        val affiliateUrl = ugcContent?.affiliateText?.let {
            it.getWebUrlInTextContent()
        }
        sendEvent(
            name = "Post Created",
            properties = listOf(
                "no_of_image" to totalOfImage,
                "post_create_date_time" to ugcPostModel.createdAt,
                "post_title" to ugcContent?.title,
                "post_content" to ugcContent?.body,
                "link_url" to affiliateUrl,
                "post_hashtag" to ugcContent?.hashtags?.map {
                    it?.replaceHashtagWithEmpty()
                },
                "post_id" to ugcPostModel.id,
                "post_owner" to ugcPostModel.author?.displayName
            )
        )
    }

    /**
     * createPost calls this with only the error reason.
     */
    override fun eventPostCreatedError(
        inCompleteFields: List<String?>?,
        errorReason: String?
    ) {
        sendEvent(
            name = "Post Created Error",
            properties = listOf(
                "incomplete_field" to inCompleteFields,
                "error_reason" to errorReason
            )
        )
    }

    override fun eventPostImageAdded(totalOfImage: Int) {
        sendEvent(
            name = "Post Image Added",
            properties = listOf(
                "no_of_image" to totalOfImage
            )
        )
    }

    /**
     * Reports position plus one, so position 0 is sent as image_index 1.
     */
    override fun eventPostImageDeleted(totalOfImage: Int, position: Int) {
        sendEvent(
            name = "Post Image Deleted",
            properties = listOf(
                "no_of_image" to totalOfImage,
                "image_index" to position + 1
            )
        )
    }

    /**
     * The entry point is read from AnalyticsEventHelper when the event is sent.
     */
    override fun eventUGCPostCreateInitiated(displayName: String) {
        sendEvent(
            name = "Post Create Initiated",
            properties = listOf(
                "creator_name" to displayName,
                "entry_point" to AnalyticsEventHelper.eventEntryPoint
            )
        )
    }

    /**
     * flowOn comes before catch here, so errors are handled in the collector's context. A failure
     * is dropped and leaves the last posted suggestions in place.
     */
    override fun fetchSuggestedHashtag(keyword: String) {
        viewModelScope.launch {
            hashtagsUseCase
                .execute(
                    GetUGCHashtagsRequest(
                        keyword = keyword
                    )
                )
                .flowOn(internalCoroutineContext)
                .catch {
                    // no-op
                }
                .collect {
                    val suggestedHashtags = it?.items.toDefaultValue()
                    // The match is exact and case-sensitive. For keyword "cat" and results
                    // ["#cats"], nothing matches, so ["#cat", "#cats"] is posted with the typed
                    // tag first.
                    if (suggestedHashtags.any { selsaTorModel ->
                        selsaTorModel.hashtag == "#$keyword"
                        }
                    ) {
                        suggestedHashtagSource.postValue(suggestedHashtags)
                    } else {
                        // A mutable copy is needed because the use case's list is inserted into at
                        // index 0.
                        val suggestedHashtagsSorted = suggestedHashtags.toMutableList()
                        val defaultHashtag = SelsaTorModel(
                            hashtag = "#$keyword"
                        )
                        suggestedHashtagsSorted.add(0, defaultHashtag)
                        suggestedHashtagSource.postValue(suggestedHashtagsSorted)
                    }
                }
        }
    }

    /**
     * The result is posted as it arrives, and it may be null under the LiveData's type.
     */
    override fun fetchUGCRecommendedHashtags() {
        viewModelScope.launch {
            recommendedHashtagsUseCase
                .execute(Unit)
                .flowOn(internalCoroutineContext)
                .onSuccess { result ->
                    recommendedHashtagsSource.postValue(result)
                }
        }
    }

    override fun fetchUserProfile() {
        // Failures are dropped. Each emitted profile sends one "Post Create Initiated" event.
        viewModelScope.launch {
            profileUseCase.execute(Unit)
                .catch {
                    // no-op
                }.collect {
                    eventUGCPostCreateInitiated(it?.displayName.toDefaultValue())
                }
        }
    }

    /**
     * Read-only views over the private sources, so only this class can post values.
     */
    override val recommendedHashtags: LiveData<List<UGCRecommendedHashtagModel>?>
        get() = recommendedHashtagsSource

    override val selectedImages: LiveData<List<ImageUri>>
        get() = selectedImagesSource

    override val successEvent: LiveData<String?>
        get() = successEventSource

    override val suggestedHashtag: LiveData<List<SelsaTorModel>>
        get() = suggestedHashtagSource

    /**
     * postValue delivers on the main thread later, so selectedImagesSource.value does not show the
     * new list right away.
     */
    override fun selectImageUri(images: List<ImageUri>) {
        selectedImagesSource.postValue(images)
    }

    /** The URI hash is the image id; existing images come first and the total is capped at 10. */
    override fun addImages(uris: List<Uri>) {
        // Newly added URIs beyond the cap are dropped. With 8 images selected and 5 added, only
        // the first 2 new ones are kept, but the event still reports 5.
        selectImageUri((selectedImagesSource.value.orEmpty() + uris.map { ImageUri(it.hashCode().toLong(), it) }).take(10))
        eventPostCreateImageSelected(uris.size)
    }

    override val input: Input
        get() = this
}
