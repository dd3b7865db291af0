/*
 * Loads the followed hashtags into the LiveData that the screen observes, and unfollows a hashtag,
 * reloading the list when that succeeds. Failed calls post nothing, so the previous list stays in
 * place. The input property returns this same instance.
 */
package com.zalvator.app.ui.profile.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.profile.hashtag.GetFollowingHashtagUseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import kotlinx.coroutines.launch

class ProfileHashtagViewModelImpl(
    private val getFollowingHashtagUseCase: GetFollowingHashtagUseCase,
    private val unfollowHashtagUseCase: UnfollowHashtagUseCase,
) : ProfileHashtagViewModel(), Input {

    private val profileHashtagData = MutableLiveData<List<IdeaHashTagModel>>()

    override fun fetchProfileHashtag() {
        viewModelScope.launch {
            getFollowingHashtagUseCase.execute(Unit)
                .onSuccess {
                    // postValue can be called from any thread. If it is called several times
                    // before delivery, only the last list reaches observers.
                    profileHashtagData.postValue(it)
                }
        }
    }

    /**
     * The liveData block runs only while its result is observed. A null id returns without
     * emitting, so the observer never gets a value.
     */
    override fun unfollowHashtag(item: IdeaHashTagModel): LiveData<Unit> = liveData {
        val hashtagId = item.id ?: return@liveData
        unfollowHashtagUseCase.execute(hashtagId)
            .onSuccess {
                // The reload is started before emitting, and the new list arrives later through
                // profileHashtag.
                fetchProfileHashtag()
                emit(Unit)
            }
    }

    override val input: Input get() = this

    override val profileHashtag: LiveData<List<IdeaHashTagModel>> get() = profileHashtagData
}
