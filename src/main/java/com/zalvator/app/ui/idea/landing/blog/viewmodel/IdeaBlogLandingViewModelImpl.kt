/*
 * Acts as its own Input: each command runs a use case in a coroutine and posts the outcome into a
 * private mutable LiveData that is exposed read-only. Blog loads raise the loading flag first and
 * lower it on error or success, and filter choices go out as an analytics event.
 */
package com.zalvator.app.ui.idea.landing.blog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.GetBlogHashtagsUseCase
import com.zalvator.domain.usecase.idea.GetBlogsUseCase
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class IdeaBlogLandingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val blogHashtagsUseCase: GetBlogHashtagsUseCase,
    private val blogsUseCase: GetBlogsUseCase
) : IdeaBlogLandingViewModel(postTrackAnalyticsUseCase), IdeaBlogLandingViewModel.Input {

    /**
     * Returning this means input calls and the LiveData fields share the same state.
     */
    override val input: Input
        get() = this

    private val _hashtags: MutableLiveData<List<IdeaHashTagModel>> = MutableLiveData()
    private val _feedContents: MutableLiveData<PagingData<IdeaBlogModel>> = MutableLiveData()
    private val _feedLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override val hashtags: LiveData<List<IdeaHashTagModel>>
        get() = _hashtags
    override val feedContents: LiveData<PagingData<IdeaBlogModel>>
        get() = _feedContents
    override val feedLoading: LiveData<Boolean>
        get() = _feedLoading

    override fun eventUGCPostFilter(hashtagName: String?) {
        // Each pair is a property name and its value; a null hashtagName gives a null
        // hashtag_filter value rather than dropping the pair.
        val events = ArrayList<Pair<String, String?>>()

        events.add(Pair("hashtag_filter", hashtagName?.replaceHashtagWithEmpty()))
        events.add(Pair("filter_type", "Blog Hashtag"))
        events.add(Pair("entry_point", "Blog Listing Page"))

        sendEvent("Post Filter", events)
    }

    override fun fetchBlogHashtags() {
        viewModelScope.launch {
            blogHashtagsUseCase.execute(Unit)
                .onSuccess {
                    // postValue lets the list be set from any thread, and observers receive it on
                    // the main thread.
                    this@IdeaBlogLandingViewModelImpl._hashtags.postValue(it)
                }
        }
    }

    override fun fetchBlogs(hashtag: IdeaHashTagModel?) {
        scope.launch {
            _feedLoading.postValue(true)
            // A null hashtag sends a request with a null id.
            blogsUseCase.execute(GetBlogsRequest(hashtag?.id))
                .catch {
                    _feedLoading.postValue(false)
                }
                .onSuccess {
                    _feedLoading.postValue(false)
                    this@IdeaBlogLandingViewModelImpl._feedContents.postValue(it)
                }
        }
    }
}
