/*
 * Publishes each emitted UGC user and sets the can-create-post flag from that user.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.FlowCollector

class UgcUserSuccessCollector<T>(private val viewModel: ProfileViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val ugcUser = value as UGCUserModel
        viewModel.ugcUser.postValue(ugcUser)
        viewModel.mutableCanCreatePost.value = ugcUser.canCreatePost()
    }
}
