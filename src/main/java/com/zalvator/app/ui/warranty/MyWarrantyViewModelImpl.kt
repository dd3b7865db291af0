/*
 * Loads a user's product warranties into two tabs, active and inactive, each with its own list,
 * retry flag and stored pagination. initialize checks guest mode first; for a signed-in user,
 * fetchWarrantyStatus requests the first page of both tabs together and turns the two outcomes
 * into one empty state. fetchMoreProductWarranty appends the next page and refreshProductWarranty
 * reloads from the start. Both go through fetchProductWarrantyFlow, which advances the stored
 * pagination before the request runs. After a failure, the caller puts back the pagination it
 * saved beforehand.
 */
package com.zalvator.app.ui.warranty

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyParams
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import retrofit2.HttpException

class MyWarrantyViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getGuestModeStatusUseCase: GetGuestModeStatusUseCase,
    private val getProductWarrantyUseCase: GetProductWarrantyUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : MyWarrantyViewModel(postTrackAnalyticsUseCase) , MyWarrantyViewModel.Input {

    /**
     * Returns the view model itself, so calls made through input land on the overrides in this
     * class.
     */
    override val input: MyWarrantyViewModel.Input get() = this

    override val isShowEmptyState: MutableLiveData<MyWarrantyEmptyState> = MutableLiveData()
    override val isShowSkeletonLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val isShowRetryActive: MutableLiveData<Boolean> = MutableLiveData()
    override val isShowRetryInactive: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The first load and a refresh replace this list; fetchMoreProductWarranty appends to it.
     */
    override val activeProduct: MutableLiveData<List<ProductWarrantyModel>> = MutableLiveData()
    override val inactiveProduct: MutableLiveData<List<ProductWarrantyModel>> = MutableLiveData()
    override val updateTabTitleEvent = SingleLiveEvent<WarrantyStatus>()
    override val selectInactiveItemEvent = SingleLiveEvent<Unit>()

    /**
     * Null means nothing is loaded yet or a refresh is starting. While a request is in flight, it
     * holds the incremented page until the response or a failure replaces it.
     */
    private var activePagination: PaginationModel.Pagination? = null
    private var inactivePagination: PaginationModel.Pagination? = null

    override fun eventWarrantyPageProductListViewed() {
        sendEvent(
            name = "Warranty Page Product List Viewed",
            properties = listOf(
                "entry_point" to AnalyticsEventHelper.eventEntryPoint
            )
        )
    }

    override fun fetchMoreProductWarranty(status: WarrantyStatus?) {
        // A null tab status loads nothing.
        status ?: return
        val pagination = getPaginationByStatus(status)
        // When no pagination is stored, next is null and no page is loaded. An empty next likewise
        // ends paging.
        if (!pagination?.next.isNullOrEmpty()) {
            viewModelScope.launch {
                // The pagination saved above was read before this call increments the stored one,
                // so the catch can roll it back.
                fetchProductWarrantyFlow(status)
                    .catch { exception ->
                        setPaginationByStatus(status, pagination)
                        // No onEmpty handler is passed, so the empty-response code leaves the list
                        // and the retry flag as they were.
                        handleException(exception, onError = { getRetryLiveData(status)?.postValue(true) })
                    }
                    .collect { model ->
                        getRetryLiveData(status)?.postValue(false)
                        // next page: add the new items after the ones already shown
                        appendDiffItems(status, model.items.toDefaultValue())
                        // The server pagination replaces the incremented page stored when the
                        // request was built; a failed request puts the earlier pagination back.
                        setPaginationByStatus(status, model.pagination)
                        // Posted after the new pagination is stored, so getNumberOfProduct already
                        // returns the new total when the event is handled.
                        updateTabTitleEvent.postValue(status)
                    }
            }
        }
    }

    override fun initialize() {
        viewModelScope.launch {
            // A failure while reading guest status shows the login state. Only a value of exactly
            // true counts as guest mode, so null is treated as signed in.
            getGuestModeStatusUseCase.execute(Unit)
                .catch { isShowEmptyState.postValue(MyWarrantyEmptyState.REQUIRE_LOGIN) }
                .collect { isGuestMode -> fetchWarrantyStatus(isGuestMode == true) }
        }
    }

    override fun refreshProductWarranty(status: WarrantyStatus?) {
        status ?: return
        val pagination = getPaginationByStatus(status)
        // With the stored pagination cleared, fetchProductWarrantyFlow builds the request from a
        // default Pagination instead of the current page.
        setPaginationByStatus(status, null)
        viewModelScope.launch {
            fetchProductWarrantyFlow(status)
                .catch { exception ->
                    setPaginationByStatus(status, pagination)
                    // An error for one tab shows only that tab's retry control; the other tab is
                    // not touched.
                    handleException(exception, onError = { getRetryLiveData(status)?.postValue(true) })
                }
                .collect { model ->
                    getRetryLiveData(status)?.postValue(false)
                    // first page again: replace the shown items
                    when (status) {
                        // Any status other than active or inactive updates no list but still
                        // stores pagination and posts the title event.
                        WarrantyStatus.WARRANTY_ACTIVE -> activeProduct.postValue(model.items.toDefaultValue())
                        WarrantyStatus.WARRANTY_INACTIVE -> inactiveProduct.postValue(model.items.toDefaultValue())
                        else -> {}
                    }
                    setPaginationByStatus(status, model.pagination)
                    updateTabTitleEvent.postValue(status)
                }
        }
    }

    /**
     * The flags below are written inside the per-tab catch blocks and read in the zip lambda and
     * in collect.
     */
    private suspend fun fetchWarrantyStatus(isGuestMode: Boolean) {
        if (isGuestMode) {
            isShowEmptyState.postValue(MyWarrantyEmptyState.REQUIRE_LOGIN)
        } else {
            var isActiveEmpty = false
            var isInactiveEmpty = false
            var selectInactiveTab = false
            var isActiveErrorOccurred = false
            var isInactiveErrorOccurred = false
            var emptyState = MyWarrantyEmptyState.NONE

            // Each tab's flow catches its own failure and emits an empty PaginationModel. zip
            // therefore still gets one value from each side and pairs them, so a failure in one
            // tab does not cancel the other.
            fetchProductWarrantyFlow(WarrantyStatus.WARRANTY_ACTIVE)
                .catch { exception ->
                    handleException(exception,
                        onEmpty = { isActiveEmpty = true },
                        onError = { isActiveErrorOccurred = true }
                    )
                    // This placeholder has no items and no pagination. The failed tab then shows
                    // an empty list and keeps no pagination for paging.
                    emit(PaginationModel())
                }

                .zip(
                    fetchProductWarrantyFlow(WarrantyStatus.WARRANTY_INACTIVE)
                        .catch { exception ->
                            handleException(exception,
                                onEmpty = { isInactiveEmpty = true },
                                onError = { isInactiveErrorOccurred = true }
                            )
                            emit(PaginationModel())
                        }
                ) { activeProductsModel, inactiveProductsModel ->

                    //Call 2APIs success
                    emptyState =
                        when { // first set error then empty to keep error has a high priority
                            //Case 1: All API is error
                            isActiveErrorOccurred && isInactiveErrorOccurred
                            -> MyWarrantyEmptyState.RETRY

                            //Case 2: All API Response Empty
                            isActiveEmpty && isInactiveEmpty
                            -> MyWarrantyEmptyState.NO_PRODUCT_WARRANTY

                            //Case 3: Empty Active Product
                            isActiveEmpty
                            -> MyWarrantyEmptyState.NO_ACTIVE_PRODUCT_WARRANTY

                            //Case 4: Empty Inactive Product
                            isInactiveEmpty
                            -> MyWarrantyEmptyState.NO_INACTIVE_PRODUCT_WARRANTY

                            else -> MyWarrantyEmptyState.NONE
                        }

                    // switch to the inactive tab when only the active list is empty
                    selectInactiveTab = isActiveEmpty && !isInactiveEmpty

                    // Both lists are replaced even in error or empty cases, since a failed side
                    // contributes an empty placeholder.
                    activeProduct.postValue(activeProductsModel.items.toDefaultValue())
                    inactiveProduct.postValue(inactiveProductsModel.items.toDefaultValue())

                    // Each stored pagination is overwritten with the server's value, or with the
                    // placeholder's pagination for a failed side.
                    activePagination = activeProductsModel.pagination
                    inactivePagination = inactiveProductsModel.pagination
                }
                .catch { _ ->
                    //Call 2APIs Fail
                    isShowEmptyState.postValue(MyWarrantyEmptyState.RETRY)
                    // This catch only sees exceptions from the zip lambda and upstream operators;
                    // per-tab request failures were already turned into placeholders.
                    isShowSkeletonLoading.postValue(false)
                }
                .onStart {
                    // The skeleton is shown before either request is collected and hidden in
                    // onCompletion, whether the flow succeeds or fails.
                    isShowSkeletonLoading.postValue(true)
                }
                .onCompletion {
                    isShowSkeletonLoading.postValue(false)
                }
                .collect {
                    // Runs once for the zipped pair. For example, active errored and inactive
                    // returned the empty code: the state is NO_INACTIVE_PRODUCT_WARRANTY and only
                    // the active retry is shown.
                    isShowEmptyState.postValue(emptyState)

                    if(emptyState != MyWarrantyEmptyState.RETRY){
                        // per-tab retry is shown only when not both requests failed
                        isShowRetryActive.postValue(isActiveErrorOccurred)
                        isShowRetryInactive.postValue(isInactiveErrorOccurred)
                    }

                    if(selectInactiveTab){
                        selectInactiveItemEvent.postValue(Unit)
                    }
                }
        }
    }

    /**
     * An HttpErrorException whose errorCode equals RESPONSE_EMPTY_ERROR_CODE counts as an empty
     * result. Every other Throwable, including a retrofit HttpException, goes to onError. A
     * missing handler means that outcome is ignored.
     */
    internal suspend fun handleException(
        exception: Throwable,
        onEmpty: (suspend () -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        when (exception) {
            is HttpErrorException -> if (exception.errorCode == RESPONSE_EMPTY_ERROR_CODE) onEmpty?.invoke() else onError?.invoke()

            //HTTP Error Exception
            is HttpException -> onError?.invoke()

            //Other Exception
            else -> onError?.invoke()
        }
    }

    /**
     * Advances the stored pagination before the returned flow is collected. Any caller that must
     * undo a failed request has to read the old value first.
     */
    internal suspend fun fetchProductWarrantyFlow(
        status: WarrantyStatus,
    ): Flow<PaginationModel<ProductWarrantyModel>> {
        val pagination = getPaginationByStatus(status) ?: PaginationModel.Pagination()
        // Stored page 2 leads to a request for page 3, and page 3 is stored until the response's
        // pagination replaces it.
        val updatePagination = pagination.copy(page = pagination.page + 1)
        val params = GetProductWarrantyParams(
            page = updatePagination.page,
            status = status
        )

        // The use case receives the IO dispatcher from the provider. The flow it returns is passed
        // on uncollected.
        val response = getProductWarrantyUseCase(
            params,
            coroutineDispatcherProvider.io
        )

        //Update Pagination
        setPaginationByStatus(status, updatePagination)
        return response
    }

    /**
     * Concatenates the new page after the current list without removing duplicates. For example,
     * 10 shown items plus 10 new ones gives 20.
     */
    internal fun appendDiffItems(status: WarrantyStatus, items: List<ProductWarrantyModel>) {
        val liveData = when (status) {
            WarrantyStatus.WARRANTY_ACTIVE -> activeProduct
            WarrantyStatus.WARRANTY_INACTIVE -> inactiveProduct
            else -> null
        }
        val currentItems = when (status) {
            // Reads the current value directly; the result is set at once below, so the next
            // append sees it.
            WarrantyStatus.WARRANTY_ACTIVE -> activeProduct.value.toDefaultValue()
            WarrantyStatus.WARRANTY_INACTIVE -> inactiveProduct.value.toDefaultValue()
            else -> emptyList()
        }
        // A status other than active or inactive has no list, so nothing is set.
        liveData?.value = currentItems + items
    }

    /**
     * Only the active and inactive tabs have a retry flag; callers use a safe call on the null
     * returned for other statuses.
     */
    internal fun getRetryLiveData(status: WarrantyStatus): MutableLiveData<Boolean>? {
        return when (status) {
            WarrantyStatus.WARRANTY_ACTIVE -> isShowRetryActive
            WarrantyStatus.WARRANTY_INACTIVE -> isShowRetryInactive
            else -> null
        }
    }

    /**
     * Returns null for a null status or any status without its own pagination.
     */
    override fun getCurrentPagination(status: WarrantyStatus?): PaginationModel.Pagination? {
        return status?.let { getPaginationByStatus(it) }
    }

    /**
     * The product count is the total from the last stored pagination. A missing pagination or
     * total falls back to the toDefaultValue default, and other statuses return 0.
     */
    override fun getNumberOfProduct(status: WarrantyStatus): Int {
        return when (status) {
            WarrantyStatus.WARRANTY_ACTIVE -> activePagination?.total.toDefaultValue()
            WarrantyStatus.WARRANTY_INACTIVE -> inactivePagination?.total.toDefaultValue()
            else -> 0
        }
    }

    /**
     * Lets tests preset the page state that fetchProductWarrantyFlow increments and
     * fetchMoreProductWarranty checks for next.
     */
    @VisibleForTesting
    override fun setActiveProductWarrantyPagination(pagination: PaginationModel.Pagination) {
        activePagination = pagination
    }

    @VisibleForTesting
    override fun setInactiveProductWarrantyPagination(pagination: PaginationModel.Pagination) {
        inactivePagination = pagination
    }

    private fun getPaginationByStatus(status: WarrantyStatus): PaginationModel.Pagination? {
        return when (status) {
            WarrantyStatus.WARRANTY_ACTIVE -> activePagination
            WarrantyStatus.WARRANTY_INACTIVE -> inactivePagination
            else -> null
        }
    }

    private fun setPaginationByStatus(status: WarrantyStatus, pagination: PaginationModel.Pagination?) {
        when (status) {
            WarrantyStatus.WARRANTY_ACTIVE -> activePagination = pagination
            WarrantyStatus.WARRANTY_INACTIVE -> inactivePagination = pagination
            else -> {}
        }
    }

    companion object {
        /**
         * handleException compares HttpErrorException.errorCode with this value to tell an empty
         * list apart from a failure.
         */
        const val RESPONSE_EMPTY_ERROR_CODE: String = "e0005"
    }
}
