/*
 * Backs a seller profile screen: it reads the seller id, post id and UTM deep-link values from the
 * SavedStateHandle, then loads the profile, a show-posts-tab flag and a profile-view record, and
 * combines them into one SellerProfileUiState flow. initialize is the entry call: a missing id
 * goes straight to Error, otherwise it runs refreshData, whose success path also sends the
 * profile-viewed and experiment-viewed analytics events. The opening-hours helpers share one day
 * numbering, 0 for Sunday through 6 for Saturday, from currentDayIndex. calculateOpeningDate picks
 * a day index, displayBetweenDate turns it into a string resource, and calculateDayOpening gives
 * that day's time text.
 */
package com.zalvator.app.ui.seller.compose.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileViewedEventUseCase
import com.zalvator.domain.usecase.feed.GetShowPostTabBySellerUseCase
import com.zalvator.domain.usecase.seller.GetSellerProfileInfoUseCase
import com.zalvator.domain.usecase.seller.InsertSellerProfileViewUseCase
import com.zalvator.extension.getCurrentDay
import com.zalvator.extension.isTimeAfter
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.constant.deeplink.DeepLinkConstants
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The class is its own Input, so calls made through input, such as input.refreshData or
 * input.eventSellerProfileViewed, land on this instance's overrides.
 */
class SellerComposeViewModelImpl(
    val savedStateHandle: SavedStateHandle,
    private val appPreference: AppPreference,
    private val getSellerProfileInfoUseCase: GetSellerProfileInfoUseCase,
    private val getShowPostTabBySellerUseCase: GetShowPostTabBySellerUseCase,
    private val sendSellerProfileViewedEventUseCase: SendSellerProfileViewedEventUseCase,
    private val insertSellerProfileViewUseCase: InsertSellerProfileViewUseCase,
    private val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase
) : SellerComposeViewModel(), SellerComposeViewModel.Input {

    /**
     * Held only in memory and null until setAnalyticsEventModel is called; its value is passed
     * into the seller-profile-viewed request.
     */
    private var eventModel: AnalyticsEventModel? = null

    override val analyticsEventModel: AnalyticsEventModel?
        get() = eventModel

    override fun setAnalyticsEventModel(analyticsEventModel: AnalyticsEventModel?) {
        eventModel = analyticsEventModel
    }

    override val input: SellerComposeViewModel.Input
        get() = this

    /**
     * A single template filter with no codes; productFilterParams copies it on each read and fills
     * codes with the current seller id.
     */
    private val defaultFilters: List<GetProductFilterRequest.Filter> = listOf(
        GetProductFilterRequest.Filter(
            field = "defaultShopO_Id",
            operator = "eq"
        )
    )

    /**
     * Each UTM value is read from the handle on first access and cached by lazy, so later changes
     * to the handle are not seen.
     */
    private val utmSource by lazy {
        savedStateHandle.get<String>(DeepLinkConstants.UTM_SOURCE_PARAM)
    }

    private val utmMedium by lazy {
        savedStateHandle.get<String>(DeepLinkConstants.UTM_MEDIUM_PARAM)
    }

    private val utmCampaign by lazy {
        savedStateHandle.get<String>(DeepLinkConstants.UTM_CAMPAIGN_PARAM)
    }

    private val utmTerm by lazy {
        savedStateHandle.get<String>(DeepLinkConstants.UTM_TERM_PARAM)
    }

    private val utmContent by lazy {
        savedStateHandle.get<String>(DeepLinkConstants.UTM_CONTENT_PARAM)
    }

    /**
     * Starts as Loading; refreshData and initialize replace it with Success, Error or
     * SellerBanned.
     */
    private val mutableUiState = MutableStateFlow<SellerProfileUiState>(SellerProfileUiState.Loading)
    override val sellerProfileUiState: StateFlow<SellerProfileUiState> = mutableUiState.asStateFlow()
    override val isGuestMode: Boolean
        get() = appPreference.isGuestMode

    /**
     * A null or empty id sets Error without any request; otherwise loading goes through
     * refreshData.
     */
    override fun initialize() {
        viewModelScope.launch {
            val sellerId: String? = this@SellerComposeViewModelImpl.sellerId
            if (!sellerId.isNullOrEmpty()) {
                input.refreshData()
            } else {
                mutableUiState.value = SellerProfileUiState.Error
            }
        }
    }

    /**
     * Read from the handle on every access, unlike the cached UTM values.
     */
    override val sellerId: String?
        get() = savedStateHandle.get<String>("sellerId")

    override val postId: String?
        get() = savedStateHandle.get<String>("postId")

    /**
     * Example: with sellerId "42", this yields one filter with field defaultShopO_Id, operator eq
     * and codes ["42"].
     */
    override val productFilterParams: List<GetProductFilterRequest.Filter>
        get() = defaultFilters.map {
            it.copy(
                codes = listOf(sellerId.toDefaultValue())
            )
        }

    // Only built when every UTM parameter is present
    override val utmModel: DeepLinkUTMModel?
        get() = if (listOf(
                utmSource,
                utmMedium,
                utmCampaign,
                utmTerm,
                utmContent
            ).any { it.isNullOrEmpty() }
        ) null else DeepLinkUTMModel(
            source = utmSource,
            medium = utmMedium,
            campaign = utmCampaign,
            term = utmTerm,
            content = utmContent,
            timeStamp = System.currentTimeMillis()
        )

    /**
     * Uses the same numbering as currentDayIndex, with 0 for Sunday; any value outside 0..6,
     * including the -1 "no open day" result, gives R.string.empty.
     */
    override fun getDayOfWeek(day: Int): Int {
        return when (day) {
            1 -> R.string.seller_about_shop_time_monday
            2 -> R.string.seller_about_shop_time_tuesday
            3 -> R.string.seller_about_shop_time_wednesday
            4 -> R.string.seller_about_shop_time_thursday
            5 -> R.string.seller_about_shop_time_friday
            6 -> R.string.seller_about_shop_time_saturday
            0 -> R.string.seller_about_shop_time_sunday
            else -> R.string.empty
        }
    }

    /**
     * betweenDate is a position in listDate, not the entry's index field. The copy marks that
     * position open, and find then returns the first entry flagged open, so an earlier entry
     * already flagged isOpenDay is chosen over it. A null listDate gives null.
     */
    override fun calculateDayOpening(
        sellerProfile: SellerProfileModel,
        betweenDate: Int
    ): String? {
        return sellerProfile.listDate?.let { workingDates ->
            val updatedDates = workingDates.mapIndexed { i, date ->
                if (i == betweenDate) date?.copy(isOpenDay = true) else date
            }
            val opennedDate = updatedDates.find { it?.isOpenDay == true }
            opennedDate?.getDisplayTime()
        }
    }

    @Suppress("ReturnCount")
    override fun calculateOpeningDate(sellerProfile: SellerProfileModel): Int {
        // Gathers the index of every day that is not closed all day. Entries that are null or have
        // a null index are skipped.
        val dateHaveOpenTime = mutableListOf<Int>()
        sellerProfile.listDate?.forEach { date ->
            if (date?.isAllDayClose() == false) date.index?.let { dateHaveOpenTime.add(it.toInt()) }
        }

        return if (dateHaveOpenTime.isNotEmpty()) {
            val currentDay = currentDayIndex()
            // If today has opening hours, today wins outright.
            if (dateHaveOpenTime.contains(currentDay)) return currentDay
            // Nearest open day after today; earlier days rank last
            dateHaveOpenTime.minByOrNull { if (it - currentDay <= 0) 99999 else it - currentDay } ?: dateHaveOpenTime.first()
        } else -1
    }

    /**
     * Example: between 3 on day 3 before 17:00 gives the "open" string, and after 17:00 it gives
     * "open tomorrow". A difference of 1 also gives "open tomorrow". Other differences give the
     * weekend-closed title when between is -1, and otherwise the generic "open other" string.
     */
    override fun displayBetweenDate(between: Int): Int {
        return when (between - currentDayIndex()) {
            0 -> if (!isTimeAfter(17, 0)) R.string.seller_about_shop_time_open else R.string.seller_about_shop_time_open_tomorrow
            1 -> R.string.seller_about_shop_time_open_tomorrow
            else -> {
                if (between == -1) R.string.seller_about_weekend_closed_title else R.string.seller_about_shop_time_open_other
            }
        }
    }

    override fun eventExperimentViewed(
        experimentInfoProperties: ExperimentInfoProperties
    ) {
        // The empty collect is what runs the event flow, on the io dispatcher handed to the use
        // case. Results are discarded.
        viewModelScope.launch {
            sendExperimentViewedEventUseCase(
                experimentInfoProperties,
                coroutineDispatcherProvider.io
            ).collect {}
        }
    }

    override fun eventSellerProfileViewed(
        sellerProfileModel: SellerProfileModel?,
        isShowPostTab: Boolean?
    ) {
        // A null profile sends nothing. The request carries utmModel, which is null unless all
        // five UTM values are set, the stored analytics model, and the PASS entry point.
        sellerProfileModel?.let {
            sendSellerProfileViewedEventUseCase.execute(
                SendSellerProfileViewedEventRequest(
                    it,
                    utmModel,
                    isShowPostTab,
                    analyticsEventModel,
                    EntryPointType.PASS
                )
            ).send()
        }
    }

    companion object {
        @Suppress("MagicNumber")
        internal fun currentDayIndex() = when (getCurrentDay()) {
            "Monday" -> 1
            "Tuesday" -> 2
            "Wednesday" -> 3
            "Thursday" -> 4
            "Friday" -> 5
            "Saturday" -> 6
            "Sunday" -> 0
            else -> -1
        }
    }

    override fun refreshData() {
        viewModelScope.launch {
            val sellerId: String? = sellerId
            // A null id does nothing here and leaves the state unchanged. initialize filters null
            // and empty ids before calling.
            if (sellerId != null) {
                // Only one feed item is requested, enough to decide whether the tab shows. A
                // failure falls back to false so the combine can still emit.
                val getPostTabs = getShowPostTabBySellerUseCase.execute(
                    GetFeedContentRequest(
                        limit = 1,
                        sellerId = sellerId
                    )
                ).catch {
                    emit(false)
                }
                val getProfile = getSellerProfileInfoUseCase.execute(
                    GetSellerProfileRequest(sellerId = sellerId)
                ).catch {
                    // This sets Error but emits nothing, so the profile flow completes without a
                    // value and combine never reaches Success for this run.
                    mutableUiState.value = SellerProfileUiState.Error
                }
                val getSellerView = insertSellerProfileViewUseCase.execute(
                    sellerId
                ).catch {
                    // A failed view insert still emits Unit, so it never holds back the combine.
                    emit(Unit)
                }
                // combine waits for each source to emit once and runs again on any later emission.
                // A source emitting more than once sends the analytics events again.
                combine(getPostTabs, getProfile, getSellerView) { showPostTab, sellerProfile, _ ->
                    if (sellerProfile?.accountStatus == "banned") {
                        // A banned seller gets SellerBanned, and neither analytics event is sent.
                        mutableUiState.value = SellerProfileUiState.SellerBanned
                    } else {
                        input.eventSellerProfileViewed(
                            sellerProfile,
                            showPostTab
                        )
                        sellerProfile?.analytics?.experimentViewed?.forEach {
                            // Each experiment is sent in its own coroutine through
                            // eventExperimentViewed.
                            input.eventExperimentViewed(it)
                        }
                        mutableUiState.value = SellerProfileUiState.Success(
                            sellerProfile,
                            showPostTab
                        )
                    }
                }.onStart {
                    // Runs before the upstream flows are collected, so a repeat refresh shows
                    // Loading again.
                    mutableUiState.value = SellerProfileUiState.Loading
                }.catch {
                    // Catches exceptions thrown in the combine block or in any source flow without
                    // its own catch.
                    mutableUiState.value = SellerProfileUiState.Error
                }.collect {}
            }
        }
    }

    /**
     * Records the seller page START_PAGE entry point on the io dispatcher. Failures are swallowed,
     * and the result is ignored.
     */
    override fun setPageEntryPoint() {
        viewModelScope.launch {
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(
                    pageDetail = AnalyticsPropertiesValue.PageEntryPointData.SellerPage.START_PAGE
                ),
                coroutineDispatcherProvider.io
            ).catch { /** Do nothing */ }
                .collect { }
        }
    }
}
