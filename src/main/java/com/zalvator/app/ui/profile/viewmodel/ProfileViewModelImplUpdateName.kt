/*
 * Runs the profile name update. The use case's flow runs on internalCoroutineContext, and the
 * shared start, completion and error blocks are attached to it.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.app.ui.base.OnSuccessCompletionBlock
import com.zalvator.app.ui.base.OnSuccessErrorBlock
import com.zalvator.app.ui.base.OnSuccessStartBlock
import com.zalvator.data.data.remote.profile.ProfileRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileViewModelImpl.updateNameFlow(
    name: String,
    previousName: String
) {
    // flowOn moves only the upstream use case work. Because catch comes after onStart and
    // onCompletion, it handles their errors as well as upstream ones. Exceptions thrown inside
    // NameSuccessCollector lie downstream of catch and are not handled by it.
    updateProfileUseCase.execute(ProfileRequest(name))
        .flowOn(internalCoroutineContext)
        .onStart(OnSuccessStartBlock(this))
        .onCompletion(OnSuccessCompletionBlock(this))
        .catch(OnSuccessErrorBlock(this))
        .collect(NameSuccessCollector(this,previousName,name))
}
