/*
 * Fetches a terms-and-consent model from one of three use cases, keeps a checked/unchecked flag
 * per consent id, and submits those flags back. Each getter runs its use case flow and passes any
 * non-null result to extractTermAndConsent, which reseeds consentStatusMap and then publishes the
 * model to termAndConsentModel. The UI reads and toggles flags through checkConsentStatus and
 * updateConsentStatus. submit sends either a given request or one built from the map, stores the
 * newsletter and affiliate flags in AppPreference, sends an identify call and reports the outcome
 * through submitTermAndConsentResult.
 */
package com.zalvator.app.ui.common.consent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.handleError
import com.zalvator.data.data.local.user.UserConsentStatus
import com.zalvator.data.data.local.user.getIsSubScribeForAffiliate
import com.zalvator.data.data.local.user.getIsSubScribeForNewsLetters
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentDetailRequest
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.consent.GetLatestTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetProfileConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetRegisterTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.UpdateTermAndConsentUseCase
import com.zalvator.model.model.common.consent.TermAndConsentModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ConsentViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getRegisterTermAndConsentUseCase: GetRegisterTermAndConsentUseCase,
    private val getLatestTermAndConsentUseCase:GetLatestTermAndConsentUseCase,
    private val updateTermAndConsentUseCase: UpdateTermAndConsentUseCase,
    private val getProfileConsentUseCase: GetProfileConsentUseCase,
    private val appPreference: AppPreference
): ConsentViewModel(postTrackAnalyticsUseCase),Input{

    /**
     * Keyed by consent id and shared by extract, check, update and submit; it holds only the ids
     * of the last loaded model plus any ids set later through updateConsentStatus.
     */
    private val consentStatusMap = hashMapOf<String,Boolean>()
    override val termAndConsentModel = MutableLiveData<TermAndConsentModel>()


    // Optional consents start unchecked, required ones start checked.
    private fun extractTermAndConsent(model: TermAndConsentModel){

        // Clearing first keeps ids from a previously loaded model out of the next submit.
        consentStatusMap.clear()
        model.optional?.run {
            for(optional in this){
                consentStatusMap[optional.id] = false
            }
        }

        // Required ids are written after optional ones, so an id listed in both ends up true.
        model.required?.run {
            for(required in this){
                consentStatusMap[required.id] = true
            }
        }

        // The map is filled before the model is posted, so observers calling checkConsentStatus
        // see the seeded values.
        termAndConsentModel.postValue(model)
    }


    /**
     * Unknown ids, including every id before any model has loaded, read as false.
     */
    override fun checkConsentStatus(id: String) = consentStatusMap[id] ?: false

    override fun updateConsentStatus(id:String, status:Boolean){
        // Any id is accepted, even one not in the model, and submit will send it.
        consentStatusMap[id] = status
    }

    /**
     * Posts true once the update flow emits and has been handled, and false if it fails.
     */
    override val submitTermAndConsentResult = SingleLiveEvent<Boolean>()


    override fun getLatestTermAndConsent() {
        viewModelScope.launch {
            // In guest mode nothing is fetched, no loading state is shown and the map keeps its
            // old contents.
            if (!appPreference.isGuestMode){
                getLatestTermAndConsentUseCase.execute(Unit)
                    .flowOn(internalCoroutineContext)
                    .onStart { setShowLoading() }
                    .onCompletion { setHideLoading() }
                    .catch { error.postValue(it.handleError()) }
                    .collect {
                        // Null emissions are ignored, so the previous map and model stay in place.
                        it?.let(::extractTermAndConsent)
                    }
            }
        }
    }

    override fun getProfileConsentSetting() {
        viewModelScope.launch {
            if (!appPreference.isGuestMode){
                getProfileConsentUseCase.execute(Unit)
                    .flowOn(internalCoroutineContext)
                    .onStart { setShowLoading() }
                    .onCompletion { setHideLoading() }
                    .catch { error.postValue(it.handleError()) }
                    .collect {
                        it?.let(::extractTermAndConsent)
                    }
            }
        }
    }

    override fun getRegisterTermAndConsent() {
        viewModelScope.launch {
            // Unlike the other two getters, this one runs in guest mode too.
            getRegisterTermAndConsentUseCase.execute(Unit)
                .flowOn(internalCoroutineContext)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch { error.postValue(it.handleError()) }
                .collect {
                    it?.let(::extractTermAndConsent)
                }
        }
    }

    override fun submit(request: UpdateTermAndConsentRequest?) {
        viewModelScope.launch {
            // A non-null request wins and the map is ignored; otherwise each map entry becomes one
            // detail, sorted by code so the order does not depend on HashMap iteration.
            val updateRequest = request ?: UpdateTermAndConsentRequest(consentStatusMap.map {
                UpdateTermAndConsentDetailRequest(it.key,it.value)
            }.sortedBy { it.code })
            updateTermAndConsentUseCase.execute(updateRequest)
                .flowOn(internalCoroutineContext)
                .catch {
                    submitTermAndConsentResult.postValue(false)
                }
                .collect {

                    // Starts from the stored status, or a default one if none is stored.
                    val status = appPreference.userConsentStatus ?: UserConsentStatus()

                    val hasSubForNewsLetter  = updateRequest.getIsSubScribeForNewsLetters()
                    val hasSubForAffiliate = updateRequest.getIsSubScribeForAffiliate()

                    // A flag is overwritten only when the request yields a value for it, so a
                    // request without that consent keeps the stored value.
                    if (hasSubForNewsLetter!=null){
                        status.isSubScribeForNewsLetters = hasSubForNewsLetter
                    }

                    if (hasSubForAffiliate!=null){
                        status.isSubScribeForAffiliate = hasSubForAffiliate
                    }

                    appPreference.userConsentStatus = status

                    // The identify call is made only when both a user model and its userId exist,
                    // and it sends each flag under two key names.
                    appPreference.userModel?.run {
                        this.userId?.let { userId ->
                            sendIdentify(userId,listOf<Pair<String,Any?>>(
                                Pair("subscribe_for_newsletter",status.isSubScribeForNewsLetters),
                                Pair("subscribe_for_partner",status.isSubScribeForAffiliate),
                                Pair("is_subscribed_for_newsletter",status.isSubScribeForNewsLetters),
                                Pair("is_subscribed_for_partner",status.isSubScribeForAffiliate)
                            ))
                        }
                    }

                    // True is posted even when no identify call was made.
                    submitTermAndConsentResult.postValue(true)
                }
        }

    }

    /**
     * Returns this same instance, which implements Input.
     */
    override val input: Input
        get() = this

}
