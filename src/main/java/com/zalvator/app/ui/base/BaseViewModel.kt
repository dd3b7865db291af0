/*
 * Gives view models shared error and loading state plus flow helpers: withErrors posts mapped
 * errors to the error event, withLoading toggles isLoading around collection, onSuccess combines
 * both with a dispatcher, and send launches a flow in scope without either. The analytics methods
 * launch the use case's flow in scope and do nothing when no use case was given.
 */
package com.zalvator.app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.data.data.remote.common.analytics.SendEventRequest
import com.zalvator.data.data.remote.common.analytics.SendFirebaseEventRequest
import com.zalvator.data.data.remote.common.analytics.SendIdentifyRequest
import com.zalvator.data.data.remote.common.analytics.SendScreenRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Turns HTTP errors into a plain exception carrying their message
 * **/
fun Throwable.handleError(): Throwable {
    // An HttpErrorException with a null or empty errorMessage falls back to its HTTP message; for
    // example, errorMessage "" yields an Exception carrying message(). Other throwables are
    // returned unchanged.
    return when (this) {
        is HttpErrorException -> Exception(
            if (errorMessage.isNullOrEmpty()) message() else errorMessage
        )
        is HttpException -> Exception(message())
        else -> this
    }
}

open class BaseViewModel constructor(
    private val analyticsUseCase: PostTrackAnalyticsUseCase? = null,
) : ViewModel() {

    /**
     * flowOn applies this context only to upstream work, so collect lambdas still run in the
     * collector's context.
     */
    var internalCoroutineContext: CoroutineContext = Dispatchers.IO
    var scope: CoroutineScope = viewModelScope

    /**
     * Read by BaseFragment.initObserver, which shows each posted throwable as an alert.
     */
    val error = SingleLiveEvent<Throwable>()
    val isLoading = MutableLiveData<Boolean>()


    /**
     * If we do not use withLoading() or withErrors(), that means we have to take care of error and loading. If need loading and error
     * example.
     *
     *
     * viewModelScope.launch {
     *      getAreaList()
     *      .withLoading()
     *      .withErrors()
     *
     *      .catch {
     *           setHideLoading()
     *       }
     *      .onCompletion { setHideLoading() }
     *      .collect { areaModelList ->
     *      }
     * }
     *
     * No need loading and error example.
     *
     * viewModelScope.launch {
     *      getAreaList().collect {
     *
     *      }
     * }
     *
     * If we just wanna collect  without catch bug and handle loading there ->  use .send() .
     * */

    fun <T> Flow<T>.withErrors(): Flow<T> = catch {
        error.postValue(it.handleError())
    }

    /**
     * onStart and onCompletion run in the collector's context, and isLoading uses setValue, so
     * flows using this must be collected on the main thread.
     */
    fun <T> Flow<T>.withLoading(): Flow<T> = onStart { setShowLoading() }
        .onCompletion { setHideLoading() }


    suspend fun <R> Flow<R>.onSuccess(
        action: suspend (R) -> Unit,
    ) {
        // withLoading's onCompletion also runs when the upstream fails, before this catch posts
        // the mapped error; the catch does not rethrow, so after a failure onSuccess returns
        // normally.
        this
            .flowOn(internalCoroutineContext)
            .withLoading()
            .catch {
                error.postValue(it.handleError())
                setHideLoading()
            }
            .collect {
                action(it)
            }
    }

    /**
     * Same as the other onSuccess, but upstream work runs in the given context instead of
     * internalCoroutineContext.
     */
    suspend fun <R> Flow<R>.onSuccess(
        coroutineContext: CoroutineContext,
        action: suspend (R) -> Unit,
    ) {
        this
            .flowOn(coroutineContext)
            .withLoading()
            .catch {
                error.postValue(it.handleError())
                setHideLoading()
            }
            .collect {
                action(it)
            }
    }

    fun Flow<*>.send() {
        // Collected values are dropped, and no catch or loading is attached, so any failure is
        // left to scope.
        scope.launch {
            flowOn(internalCoroutineContext).collect()
        }
    }

    open fun sendEvent(
        name: String,
        properties: List<Pair<String, Any?>>?,
        isSendFirebaseAnalytics: Boolean = true,
        entryPointType: EntryPointType = EntryPointType.NONE
    ) {
        scope.launch {
            // The list cast is unchecked under type erasure, so entries with null values pass
            // through as is; a null analyticsUseCase makes the whole chain a no-op.
            analyticsUseCase?.execute(
                SendEventRequest(name, properties as List<Pair<String, Any>>?, isSendFirebaseAnalytics, entryPointType)
            )?.flowOn(internalCoroutineContext)?.collect()
        }
    }

    open fun sendFirebaseEvent(name: String, properties: FirebaseEventProperties) {
        scope.launch {
            analyticsUseCase?.execute(SendFirebaseEventRequest(name, properties))?.flowOn(internalCoroutineContext)
                ?.collect()
        }
    }

    open fun sendIdentify(userId: String, properties: List<Pair<String, Any?>>?) {
        scope.launch {
            analyticsUseCase?.execute(SendIdentifyRequest(userId, properties as List<Pair<String, Any>>?))?.flowOn(internalCoroutineContext)
                ?.collect()
        }
    }

    open fun sendScreen(name: String, properties: List<Pair<String, Any?>>? = null) {
        scope.launch {
            analyticsUseCase?.execute(SendScreenRequest(name, properties as List<Pair<String, Any>>?))?.flowOn(internalCoroutineContext)
                ?.collect()
        }
    }

    /**
     * Affects the single-argument onSuccess, send and the analytics methods launched after the
     * change.
     */
    fun setDispatcher(coroutineContext: CoroutineContext) {
        this.internalCoroutineContext = coroutineContext
    }

    open fun setShowLoading() {
        // setValue needs the main thread; setHideLoading has the same requirement.
        isLoading.value = true
    }

    fun setHideLoading() {
        isLoading.value = false
    }
}
