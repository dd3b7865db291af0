/*
 * Drives a manage-account screen through three server calls: checking whether the account can be
 * deleted, requesting deletion with a reason, and retaining the account. Each call runs in
 * viewModelScope on the provider's io dispatcher and follows one pattern. Loading shows when the
 * flow starts and hides when it completes. A success is posted to that call's LiveData; a failure
 * posts the throwable to error, then whatever model the HTTP error body parses into, possibly
 * null.
 */
package com.zalvator.app.ui.profile.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.profile.account.DeleteAccountParams
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.account.GetAccountDeletableUseCase
import com.zalvator.domain.usecase.profile.account.RequestDeleteAccountUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.model.model.profile.account.ManageAccountModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class ManageAccountViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    val getAccountDeletableUseCase: GetAccountDeletableUseCase,
    val requestDeleteAccountUseCase: RequestDeleteAccountUseCase,
    val retainAccountUseCase: RetainAccountUseCase,
    val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ManageAccountViewModel(postTrackAnalyticsUseCase), Input {
    /**
     * Each private MutableLiveData is written only by its matching method and exposed read-only
     * through the overriding property below it.
     */
    private val deletableAccountLiveData = MutableLiveData<ManageAccountModel>()
    override val deletableAccount: LiveData<ManageAccountModel>
        get() = deletableAccountLiveData

    private val requestDeleteAccountLiveData = MutableLiveData<ManageAccountModel>()
    override val requestDeleteAccount: LiveData<ManageAccountModel>
        get() = requestDeleteAccountLiveData

    private val retainAccountLiveData = MutableLiveData<ManageAccountModel>()
    override val retainAccount: LiveData<ManageAccountModel>
        get() = retainAccountLiveData

    /**
     * Returning this lets callers reach the three request methods through the same instance that
     * holds the LiveData.
     */
    override val input: Input
        get() = this

    /**
     * Sends a "Delete Account Clicked" event on both success and failure. The account counts as
     * deletable only when errorCode is null and status equals "SUCCESS"; a model with status
     * "SUCCESS" but any errorCode gives false.
     */
    override fun getAccountDeletable() {
        viewModelScope.launch {
            getAccountDeletableUseCase
                .invoke(Unit, coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch {
                    val gson = Gson()
                    // An HTTP error carries the model as JSON in its error body
                    val errorBody = (it as? HttpException)?.response()?.errorBody()
                    // A throwable that is not an HttpException leaves errorBody null, so errorResp
                    // ends up null; runCatching also turns unparsable JSON into null instead of a
                    // second failure.
                    val errorResp = runCatching { gson.fromJson(errorBody?.string(), ManageAccountModel::class.java) }.getOrNull()
                    sendEvent(
                        name = "Delete Account Clicked",
                        properties = listOf("account deletable" to (errorResp?.errorCode == null && errorResp?.status == "SUCCESS"))
                    )
                    // error is posted before the model so observers get the throwable even when
                    // the model below is null.
                    error.postValue(it)
                    // May post null, so observers of deletableAccount must handle a null model.
                    deletableAccountLiveData.postValue(errorResp)
                }
                .collect {
                    // The model is posted before the analytics event, so a failing event send
                    // cannot keep the UI from updating.
                    deletableAccountLiveData.postValue(it)
                    sendEvent(
                        name = "Delete Account Clicked",
                        properties = listOf("account deletable" to (it.errorCode == null && it.status == "SUCCESS"))
                    )
                }
        }
    }

    /**
     * The reason is the only payload, wrapped in DeleteAccountParams; failures follow the same
     * parse-and-post path as the delete check, without analytics.
     */
    override fun requestDeleteAccount(reason: String) {
        viewModelScope.launch {
            requestDeleteAccountUseCase
                .invoke(DeleteAccountParams(reason), coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch {
                    val gson = Gson()
                    val errorBody = (it as? HttpException)?.response()?.errorBody()
                    val errorResp = runCatching { gson.fromJson(errorBody?.string(), ManageAccountModel::class.java) }.getOrNull()
                    error.postValue(it)
                    // Null here means the error body was missing or did not parse.
                    requestDeleteAccountLiveData.postValue(errorResp)
                }
                .collect {
                    requestDeleteAccountLiveData.postValue(it)
                }
        }
    }

    /**
     * Takes no parameters and sends no analytics; otherwise its flow handling matches
     * requestDeleteAccount.
     */
    override fun retainAccount() {
        viewModelScope.launch {
            retainAccountUseCase
                .invoke(Unit, coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch {
                    val gson = Gson()
                    val errorBody = (it as? HttpException)?.response()?.errorBody()
                    val errorResp = runCatching { gson.fromJson(errorBody?.string(), ManageAccountModel::class.java) }.getOrNull()
                    error.postValue(it)
                    // Posts null when no model could be parsed from the failure.
                    retainAccountLiveData.postValue(errorResp)
                }
                .collect {
                    retainAccountLiveData.postValue(it)
                }
        }
    }

}
