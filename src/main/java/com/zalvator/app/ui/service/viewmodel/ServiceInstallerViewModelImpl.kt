/*
 * Backs the service installer screen. fetchInstallerService reads highlight and popular data from
 * two use-case flows and pairs their latest results. It then pushes those results into LiveData
 * the screen observes, or signals a failure or an empty state instead. A non-empty load also fills
 * the professional list. Taps on a service or on view more first check guest mode in
 * AppPreference: guests get a login-required event, while signed-in users get an open-service
 * event and an analytics event sent through the base class.
 */
package com.zalvator.app.ui.service.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.service.model.ServiceProfessional
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.service.installer.ServiceHighlightUseCase
import com.zalvator.domain.usecase.service.installer.ServicePopularUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.installer.PopularDetailModel
import com.zalvator.model.model.service.installer.ServiceHighlightModel
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.model.model.service.installer.isEmpty
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ServiceInstallerViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val servicePopularUseCase: ServicePopularUseCase,
    private val serviceHighlightUseCase: ServiceHighlightUseCase,
    private val appPreference: AppPreference,
) : ServiceInstallerViewModel(postTrackAnalyticsUseCase), Input {

    private val professionalLiveData = MutableLiveData<List<ServiceProfessional>>()
    private val highlightLiveData = MutableLiveData<List<ServiceHighlightModel>>()
    private val popularLiveData = MutableLiveData<ServicePopularModel>()
    private val openServiceEvent = SingleLiveEvent<String>()
    private val requiresLoginEvent = SingleLiveEvent<PopularDetailModel>()
    private val requiresLoginViewMoreEvent = SingleLiveEvent<String>()

    /**
     * Unlike the SingleLiveEvent fields above, these are plain MutableLiveData, so an observer
     * that attaches later still receives the last posted Unit.
     */
    private val failureEvent = MutableLiveData<Unit>()
    private val emptyStateEvent = MutableLiveData<Unit>()

    /**
     * Returns the view model itself, which implements Input.
     */
    override val input: Input
        get() = this

    override fun screenServiceScreen() {
        sendScreen(SCREEN_SERVICE)
    }

    /**
     * A null title or id is sent as an empty string, and the entry point is always the Service Tab
     * constant.
     */
    override fun eventServiceCategory(detail: PopularDetailModel) {
        sendEvent(
            EVENT_SERVICE_CATEGORY,
            listOf<Pair<String, Any>>(
                PARAM_NAVIGATION_VALUE to detail.title.orEmpty(),
                PARAM_CATEGORY_ID to detail.id.orEmpty(),
                PARAM_ENTRY_POINT to ENTRY_POINT_VALUE,
            ),
        )
    }

    override fun eventContactCSClicked() {
        sendEvent(EVENT_CONTACT_CS_CLICK, listOf(PARAM_ENTRY_POINT to ENTRY_POINT_VALUE))
    }

    override fun fetchInstallerService() {
        viewModelScope.launch {
            // Errors of each source become failed results so the other source can still be shown
            val highlightFlow = serviceHighlightUseCase.execute(Unit).catch { emit(Result.failure(it)) }
            val popularFlow = servicePopularUseCase.execute(Unit)
                .catch { emit(Result.failure(it)) }

            // combine emits only after both flows have produced a value, and again whenever either
            // emits later. The collect block below can therefore run, and post, more than once per
            // fetch.
            combine(highlightFlow, popularFlow) { resultHighlight, resultPopular ->
                resultHighlight to resultPopular
            }.onStart {
                // Runs before either use-case flow is collected, so loading shows for the whole
                // combined load.
                setShowLoading()
            }.onCompletion {
                // onCompletion also runs when the flow fails or the coroutine is cancelled, so
                // loading is hidden on every exit path.
                setHideLoading()
            }.collect { (resultHighlight, resultPopular) ->
                when {
                    // Failure is reported only when both sources failed. For example, if highlight
                    // failed but popular succeeded, highlight falls back to an empty list and the
                    // popular data is still shown.
                    resultHighlight?.isFailure == true && resultPopular?.isFailure == true -> {
                        failureEvent.postValue(Unit)
                    }

                    else -> {
                        val highlightResult = resultHighlight?.getOrNull().orEmpty()
                        // A failed or missing popular result becomes a default
                        // ServicePopularModel, which the isEmpty check below judges together with
                        // the highlight list.
                        val popularResult = resultPopular?.getOrNull() ?: ServicePopularModel()

                        // The empty state is posted only when both parts are empty; if either has
                        // content, both LiveData values are updated.
                        if (highlightResult.isEmpty() && popularResult.isEmpty()) {
                            emptyStateEvent.postValue(Unit)
                        } else {
                            highlightLiveData.postValue(highlightResult)
                            popularLiveData.postValue(popularResult)

                            // Fills the professional list only on a non-empty load, so the failure
                            // and empty-state paths leave it untouched.
                            getListServiceProfessional()
                        }
                    }
                }
            }
        }
    }

    override fun getListServiceProfessional() {
        professionalLiveData.postValue(ServiceProfessional.getList())
    }

    /**
     * Guests receive the URL in a login event even when it is empty. For signed-in users, an empty
     * URL does nothing; otherwise the tap is tracked as a category with an empty id and the title
     * "Other" before the URL is opened.
     */
    override fun viewMoreClicked(url: String) {
        if (appPreference.isGuestMode) {
            requiresLoginViewMoreEvent.postValue(url)
        } else {
            if (url.isEmpty()) return
            eventServiceCategory(detail = PopularDetailModel("", "Other"))
            openServiceEvent.postValue(url)
        }
    }

    /**
     * Guests get the whole detail for the login prompt. Signed-in users open the service only when
     * linkUrl is non-empty, and the link is posted before the tap is tracked.
     */
    override fun selectedService(detail: PopularDetailModel) {
        if (appPreference.isGuestMode) {
            requiresLoginEvent.postValue(detail)
        } else {
            if (!detail.linkUrl.isNullOrEmpty()) {
                val linkUrl = detail.linkUrl.toDefaultValue()
                openServiceEvent.postValue(linkUrl)

                eventServiceCategory(detail = detail)
            }
        }
    }

    override val onFailure: LiveData<Unit>
        get() = failureEvent
    override val onEmptyState: LiveData<Unit>
        get() = emptyStateEvent
    override val serviceHighlight: LiveData<List<ServiceHighlightModel>>
        get() = highlightLiveData
    override val servicePopular: LiveData<ServicePopularModel>
        get() = popularLiveData
    override val serviceProfessional: LiveData<List<ServiceProfessional>>
        get() = professionalLiveData
    override val openService: LiveData<String>
        get() = openServiceEvent
    override val requiresLogin: LiveData<PopularDetailModel>
        get() = requiresLoginEvent
    override val requiresLoginViewMore: LiveData<String>
        get() = requiresLoginViewMoreEvent

    companion object {
        private const val SCREEN_SERVICE = "Service"
        private const val EVENT_SERVICE_CATEGORY = "Service Category Navigation Used"
        private const val EVENT_CONTACT_CS_CLICK = "Contact CS Clicked"
        private const val PARAM_NAVIGATION_VALUE = "navigation_value"
        private const val PARAM_CATEGORY_ID = "category_id"
        private const val PARAM_ENTRY_POINT = "entry_point"
        private const val ENTRY_POINT_VALUE = "Service Tab"
    }
}
