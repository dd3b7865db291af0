/*
 * Runs the view model's validateNameUseCase with the name captured at construction and returns its
 * result.
 */
package com.zalvator.app.ui.profile.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ExecuteUseCaseLambda(
    private val impl: ProfileViewModelImpl,
    private val name: String
) {
    suspend operator fun invoke(_context: CoroutineScope) = impl.validateNameUseCase(name)
}
