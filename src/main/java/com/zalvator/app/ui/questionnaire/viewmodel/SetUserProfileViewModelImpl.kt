/*
 * Checks a display name off the main thread and turns each outcome into an "invalid" flag.
 * validateName launches in viewModelScope and runs the use case on the IO dispatcher. It then
 * emits the Result into a private shared flow, which invalidName maps and shares.
 */
package com.zalvator.app.ui.questionnaire.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.Result
import com.zalvator.common.core.model.successOr
import com.zalvator.domain.usecase.profile.ValidateNameUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class SetUserProfileViewModelImpl(
    private val validateNameUseCase: ValidateNameUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : SetUserProfileViewModel() {

    /**
     * This flow has no replay and no buffer. A result emitted while invalidName has no collector
     * is dropped.
     */
    private val nameResultFlow = MutableSharedFlow<Result<Boolean>>()
    /**
     * The flag is the negation of successOr(true). For example, a Result that yields true becomes
     * false, meaning the name is accepted. Because of WhileSubscribed(0), upstream collection
     * stops as soon as the last subscriber leaves.
     */
    override val invalidName: SharedFlow<Boolean> =
        nameResultFlow.map { !it.successOr(true) }.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(0), replay = 0)

    override fun validateName(name: String) {
        viewModelScope.launch {
            // The use case runs on the IO dispatcher. The coroutine then resumes on
            // viewModelScope's dispatcher to emit.
            val result = withContext(dispatcherProvider.io) {
                validateNameUseCase(name)
            }
            // Each call emits its own result, so several quick calls may produce several flags.
            nameResultFlow.emit(result)
        }
    }
}
