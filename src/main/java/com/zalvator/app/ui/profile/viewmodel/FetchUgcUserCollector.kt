/*
 * Handles a fetched UGC user by posting it to ugcUser and setting the can-create-post flag from
 * that same user's canCreatePost().
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchUgcUserCollector(
    private val impl: ProfileViewModelImpl
) : FlowCollector<UGCUserModel> {
    override suspend fun emit(value: UGCUserModel) {
        impl.ugcUser.postValue(value)
        impl.mutableCanCreatePost.update { value.canCreatePost() }
    }
}
