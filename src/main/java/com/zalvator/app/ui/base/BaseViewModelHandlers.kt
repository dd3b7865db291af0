/*
 * Function classes adapt BaseViewModel's loading and error calls to the parameter shapes that
 * Flow's onStart, onCompletion and catch expect. The extension functions at the end return them
 * typed as the receiver lambdas those operators take. Each instance holds only the view model it
 * was given, so one instance can serve any number of flows of the same view model.
 */
package com.zalvator.app.ui.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * The loading and error steps that [BaseViewModel.onSuccess] puts around a flow, as values for
 * onStart, onCompletion and catch: loading shows on start and hides on completion, and an error is
 * posted to [BaseViewModel.error] before loading hides.
 */
class BaseViewModelOnStart<T>(private val viewModel: BaseViewModel) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel.setShowLoading()
    }
}

class BaseViewModelOnCompletion<T>(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<T>, Throwable?) -> Unit {
    /**
     * onCompletion gets a null cause on success and a throwable otherwise; loading hides in both
     * cases because cause is not read.
     */
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        viewModel.setHideLoading()
    }
}

class BaseViewModelOnCatch<T>(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        // handleError turns the throwable into the value error holds; postValue allows this to run
        // off the main thread.
        viewModel.error.postValue(cause.handleError())
        viewModel.setHideLoading()
    }
}

/**
 * Each alias names one of the three classes above, so constructing through any alias gives the
 * same class.
 */
typealias OnSuccessStartBlock<T> = BaseViewModelOnStart<T>
typealias BaseOnStartHandler<T> = BaseViewModelOnStart<T>
typealias BaseViewModelOnSuccess3<T> = BaseViewModelOnStart<T>
typealias OnSuccessCompletionBlock<T> = BaseViewModelOnCompletion<T>
typealias BaseOnCompletionHandler<T> = BaseViewModelOnCompletion<T>
typealias BaseViewModelOnSuccess4<T> = BaseViewModelOnCompletion<T>
typealias OnSuccessErrorBlock<T> = BaseViewModelOnCatch<T>
typealias BaseCatchHandler<T> = BaseViewModelOnCatch<T>
typealias BaseViewModelCatch<T> = BaseViewModelOnCatch<T>
typealias BaseViewModelOnError<T> = BaseViewModelOnCatch<T>
typealias BaseViewModelOnSuccess5<T> = BaseViewModelOnCatch<T>

/**
 * Returning the class as a receiver lambda type works because Kotlin treats a function type with a
 * receiver and one with that receiver as its first parameter as interchangeable.
 */
fun <T> BaseViewModel.onSuccessStart(): suspend FlowCollector<T>.() -> Unit = BaseViewModelOnStart(this)

fun <T> BaseViewModel.onSuccessCompletion(): suspend FlowCollector<T>.(Throwable?) -> Unit =
    BaseViewModelOnCompletion(this)

fun <T> BaseViewModel.onSuccessError(): suspend FlowCollector<T>.(Throwable) -> Unit = BaseViewModelOnCatch(this)
