/*
 * Turns payment endpoints into domain models, each exposed as a Flow. Every method builds an
 * anonymous BaseServiceFlow whose callService fetches a raw response and whose mapResponse
 * converts it, then returns the result of execute(). Most methods call PaymentService or
 * PaymentMobileService directly. The card tokenization call goes through OpnService, and the
 * recent-method lookup first checks an in-memory datasource shared across calls. Only the
 * transaction-detail lookup overrides the base's retry settings and moves its upstream work onto
 * the IO dispatcher with flowOn.
 */
package com.zalvator.domain.repository

import com.google.gson.Gson
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.common.MobileErrorResponse
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasource
import com.zalvator.data.data.remote.checkout.ipp.IPPDescriptionResponse
import com.zalvator.data.data.remote.payment.ChannelPaymentMethodResponse
import com.zalvator.data.data.remote.payment.GetCreditCardResponse
import com.zalvator.data.data.remote.payment.GetDataPaymentMethodValidationResponse
import com.zalvator.data.data.remote.payment.GetMobileBankingResponse
import com.zalvator.data.data.remote.payment.GetPaymentInstallmentResponse
import com.zalvator.data.data.remote.payment.GetPaymentMethodResponse
import com.zalvator.data.data.remote.payment.GetPaymentMethodValidationRequest
import com.zalvator.data.data.remote.payment.GetPaymentTokenRequest
import com.zalvator.data.data.remote.payment.GetPaymentTokenResponse
import com.zalvator.data.data.remote.payment.GetPaymentTransactionDetailResponse
import com.zalvator.data.data.remote.payment.GetPaymentTypeResponse
import com.zalvator.data.data.remote.payment.PaymentMobileService
import com.zalvator.data.data.remote.payment.PaymentService
import com.zalvator.data.data.remote.payment.RecentlyPaymentMethodResponse
import com.zalvator.data.data.remote.payment.ipp.GetIPPCardsRequest
import com.zalvator.data.data.remote.payment.ipp.GetPaymentBankIppResponse
import com.zalvator.data.data.remote.payment.opn.OpnCreditCardTokenRequest
import com.zalvator.data.data.remote.payment.opn.OpnService
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.data.data.remote.payment.v2.AddCreditCardResponse
import com.zalvator.domain.mock.MockPayment
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.checkout.ipp.mapToDomain
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.common.mapToDomain
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.PaymentInstallmentModel
import com.zalvator.model.model.payment.PaymentMethodValidationModel
import com.zalvator.model.model.payment.PaymentProviderModel
import com.zalvator.model.model.payment.PaymentState
import com.zalvator.model.model.payment.PaymentTokenModel
import com.zalvator.model.model.payment.PaymentTypeModel
import com.zalvator.model.model.payment.ipp.BankIppModel
import com.zalvator.model.model.payment.ipp.mapToDomain
import com.zalvator.model.model.payment.mapToDomain
import com.zalvator.model.model.payment.v2.AddCreditCardModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.zalvator.model.model.payment.v2.PaymentTransactionStatusPendingException
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.payment.v2.mapToDomain
import com.zalvator.repository.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import kotlin.reflect.KClass

/**
 * Holds two payment APIs, the OPN tokenization service and the recent-payment cache. The
 * dispatcher provider is used only by getPaymentTransactionDetail, and the cache only by
 * getRecentPaymentMethod.
 */
class PaymentRepositoryImpl(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val paymentService: PaymentService,
    private val paymentMobileService: PaymentMobileService,
    private val recentPaymentDatasource: RecentPaymentInMemoryDatasource,
    private val opnService: OpnService
) : PaymentRepository {

    /**
     * Lists payment types from PaymentService.getPaymentChannels, converting each entry
     * one-to-one, so the output keeps the response's order and size.
     */
    override suspend fun getPaymentTypes(): Flow<List<PaymentTypeModel>> {
        return object : BaseServiceFlow<List<GetPaymentTypeResponse>, List<PaymentTypeModel>>() {
            override suspend fun callService(): List<GetPaymentTypeResponse> {
                return paymentService.getPaymentChannels()
            }

            override fun mapResponse(from: List<GetPaymentTypeResponse>): List<PaymentTypeModel> {
                return from.map {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * Uses the same response type as getInternetBankingChannels, so the PaymentState passed to
     * mapToDomain is the only thing that tags these providers as counter-service channels.
     */
    override suspend fun getCounterServiceChannels(): Flow<List<PaymentProviderModel>> {
        return object :
            BaseServiceFlow<List<GetPaymentMethodResponse>, List<PaymentProviderModel>>() {
            override suspend fun callService(): List<GetPaymentMethodResponse> {
                return paymentService.getOTCChannels()
            }

            override fun mapResponse(from: List<GetPaymentMethodResponse>): List<PaymentProviderModel> {
                // Each provider is mapped with PaymentState.COUNTER_SERVICE, so everything this
                // flow returns carries that state whatever the server sends.
                return from.map { response ->
                    response.mapToDomain(PaymentState.COUNTER_SERVICE)
                }
            }
        }.execute()
    }

    /**
     * Mirrors getCounterServiceChannels but calls getInternetBankingChannels and tags each
     * provider with PaymentState.INTERNET_BANKING.
     */
    override suspend fun getInternetBankingChannels(): Flow<List<PaymentProviderModel>> {
        return object :
            BaseServiceFlow<List<GetPaymentMethodResponse>, List<PaymentProviderModel>>() {
            override suspend fun callService(): List<GetPaymentMethodResponse> {
                return paymentService.getInternetBankingChannels()
            }

            override fun mapResponse(from: List<GetPaymentMethodResponse>): List<PaymentProviderModel> {
                return from.map { response ->
                    response.mapToDomain(PaymentState.INTERNET_BANKING)
                }
            }
        }.execute()
    }

    /**
     * Builds the installment model from MockPayment.getPaymentWithInstallmentResponse instead of a
     * service call, so it makes no network request.
     */
    override suspend fun getPaymentWithInstallment(): Flow<PaymentInstallmentModel> {
        return object : BaseServiceFlow<GetPaymentInstallmentResponse, PaymentInstallmentModel>() {
            override suspend fun callService(): GetPaymentInstallmentResponse {
                return MockPayment.getPaymentWithInstallmentResponse()
            }

            /**
             * mapToDomain returns a nullable value here, and the non-null assertion turns a null
             * into a NullPointerException inside the flow.
             */
            override fun mapResponse(from: GetPaymentInstallmentResponse): PaymentInstallmentModel {
                return from.mapToDomain()!!
            }
        }.execute()
    }

    /**
     * Requests a payment token for a credit card described entirely by the request body;
     * getCardTokenPaymentToken is the variant that refers to a saved card by its token.
     */
    override suspend fun getCreditCardPaymentToken(request: GetPaymentTokenRequest): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getCreditCardPaymentToken(request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Passes the saved cardToken to the service alongside the request, then maps the shared
     * GetPaymentTokenResponse the same way as the other token methods.
     */
    override suspend fun getCardTokenPaymentToken(
        cardToken: String,
        request: GetPaymentTokenRequest
    ): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getCreditCardTokenPaymentToken(cardToken, request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Installment-plan payment token; same request and response types as the other token calls,
     * differing only in the service endpoint.
     */
    override suspend fun getIPPPaymentToken(request: GetPaymentTokenRequest): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getIPPPaymentToken(request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Counter-service (OTC) payment token via paymentService.getOTCPaymentToken.
     */
    override suspend fun getOTCPaymentToken(request: GetPaymentTokenRequest): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getOTCPaymentToken(request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Internet-banking payment token via paymentService.getIBankPaymentToken.
     */
    override suspend fun getIBankPaymentToken(request: GetPaymentTokenRequest): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getIBankPaymentToken(request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * QR payment token via paymentService.getQRPaymentToken.
     */
    override suspend fun getQRPaymentToken(request: GetPaymentTokenRequest): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getQRPaymentToken(request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Installment payment with a saved card: combines the cardToken path argument with the
     * request, as getCardTokenPaymentToken does for full payment.
     */
    override suspend fun getIPPCardTokenPaymentToken(
        cardToken: String,
        request: GetPaymentTokenRequest
    ): Flow<PaymentTokenModel> {
        return object : BaseServiceFlow<GetPaymentTokenResponse, PaymentTokenModel>() {
            override suspend fun callService(): GetPaymentTokenResponse {
                return paymentService.getIPPCardTokenPaymentToken(cardToken, request)
            }

            override fun mapResponse(from: GetPaymentTokenResponse): PaymentTokenModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Reads saved cards from PaymentMobileService; getMyCreditCard returns the same model type but
     * reads from PaymentService.
     */
    override suspend fun getMyCard(): Flow<List<CreditCardModel>> {
        return object : BaseServiceFlow<List<GetCreditCardResponse>, List<CreditCardModel>>() {
            override suspend fun callService(): List<GetCreditCardResponse> {
                return paymentMobileService.getMyCard()
            }

            override fun mapResponse(from: List<GetCreditCardResponse>): List<CreditCardModel> {
                return from.map {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * Lists banks offering installment plans from getBankIppChannels, mapping each entry
     * one-to-one.
     */
    override suspend fun getPaymentIppBanks(): Flow<List<BankIppModel>> {
        return object : BaseServiceFlow<List<GetPaymentBankIppResponse>, List<BankIppModel>>() {
            override suspend fun callService(): List<GetPaymentBankIppResponse> {
                return paymentService.getBankIppChannels()
            }

            override fun mapResponse(from: List<GetPaymentBankIppResponse>): List<BankIppModel> {
                return from.map {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * The service returns a raw Retrofit Response rather than a parsed body, so mapResponse must
     * inspect the status itself. A successful delete emits Unit and nothing else.
     */
    override suspend fun deleteMyCard(cardId: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return paymentMobileService.deleteMyCard(cardId)
            }

            /**
             * isSuccessful is true for HTTP codes 200 to 299. Anything else, for example a 404, is
             * turned into an exception instead of emitting Unit.
             */
            override fun mapResponse(from: Response<Unit>) {
                if (!from.isSuccessful) {
                    // The error body can be read only once, because ResponseBody.string() consumes
                    // the stream. A missing body, or JSON that does not parse as
                    // MobileErrorResponse, leaves errorBody null.
                    val errorBody = from.errorBody()?.let {
                        try {
                            Gson().fromJson(
                                it.string(),
                                MobileErrorResponse::class.java
                            )
                        } catch (e: Exception) {
                            // Parse failures are swallowed so the HTTP failure is still reported,
                            // only without a server error code or message.
                            null
                        }
                    }
                    // Carries the raw Response together with the optional errorCode and
                    // errorMessage. Both are null when the body was absent or unreadable.
                    throw HttpErrorException(
                        from,
                        errorBody?.errorCode,
                        errorBody?.errorMessage
                    )
                }
            }
        }.execute()
    }

    /**
     * Saved credit cards read from PaymentService, in contrast with getMyCard, which uses
     * PaymentMobileService.
     */
    override suspend fun getMyCreditCard(): Flow<List<CreditCardModel>> {
        return object : BaseServiceFlow<List<GetCreditCardResponse>, List<CreditCardModel>>() {
            override suspend fun callService(): List<GetCreditCardResponse> {
                return paymentService.getMyCreditCard()
            }

            override fun mapResponse(from: List<GetCreditCardResponse>): List<CreditCardModel> {
                return from.map {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * Unlike deleteMyCard, this delete receives a parsed GeneralResponse, so it reports no HTTP
     * status of its own and just maps the body to a GeneralModel.
     */
    override suspend fun deleteMyCreditCard(cardId: String): Flow<GeneralModel> {
        return object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse {
                return paymentService.deleteMyCreditCard(cardId)
            }

            override fun mapResponse(from: GeneralResponse): GeneralModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Sends the request body to PaymentMobileService.getIPPCards and maps each returned
     * installment description one-to-one.
     */
    override suspend fun getIPPCards(request: GetIPPCardsRequest): Flow<List<IPPDescriptionModel>> {
        return object :
            BaseServiceFlow<List<IPPDescriptionResponse>, List<IPPDescriptionModel>>() {
            override suspend fun callService(): List<IPPDescriptionResponse> {
                return paymentMobileService.getIPPCards(request)
            }
            override fun mapResponse(from: List<IPPDescriptionResponse>): List<IPPDescriptionModel> {
                return from.map {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * The response wraps the list in a nullable data field, so a null field never reaches the map
     * call.
     */
    override suspend fun getMobileBankingList(): Flow<List<MobileBankingModel>> {
        return object :
            BaseServiceFlow<GetMobileBankingResponse, List<MobileBankingModel>>() {
            override suspend fun callService(): GetMobileBankingResponse {
                return paymentMobileService.getMobileBankingList()
            }

            override fun mapResponse(from: GetMobileBankingResponse): List<MobileBankingModel> {
                // A null data field skips the mapping and falls back to toDefaultValue for the
                // list result.
                return from.data?.map {
                    it.mapToDomain()
                }.toDefaultValue()
            }
        }.execute()
    }

    /**
     * Polls a transaction until the server stops reporting it as pending, then emits the detail
     * once.
     */
    override suspend fun getPaymentTransactionDetail(transactionId: String): Flow<PaymentTransactionDetailModel> {
        return object :
            BaseServiceFlow<GetPaymentTransactionDetailResponse, PaymentTransactionDetailModel>() {
            /**
             * Set to MAX_PAYMENT_TRANSACTION_RETRY - 1, that is 5 - 1 = 4, and handed to
             * BaseServiceFlow along with the delay and the exception list below.
             */
            override var retryMax: Int = MAX_PAYMENT_TRANSACTION_RETRY - 1
            /**
             * 10000 ms between attempts, from the companion constant.
             */
            override var retryDelay: Long = PAYMENT_TRANSACTION_RETRY_DELAY
            /**
             * Only PaymentTransactionStatusPendingException is listed. Other failures, such as
             * network or HTTP errors, are not in this list.
             */
            override var retryExceptions: List<KClass<out Exception>> =
                listOf(PaymentTransactionStatusPendingException::class)
            override suspend fun callService(): GetPaymentTransactionDetailResponse {
                val response = paymentMobileService.getPaymentTransactionDetail(transactionId)
                // An exact, case-sensitive match on "PENDING". Any other status, including an
                // unknown one, is returned and mapped as a finished result.
                if (response.status == "PENDING") {
                    // A pending status becomes an exception so that it matches retryExceptions. It
                    // carries the id, payment type and amount so a caller can still show the
                    // pending transaction if attempts run out.
                    throw PaymentTransactionStatusPendingException(
                        response.transactionId,
                        response.paymentType,
                        response.amount
                    )
                }
                return response
            }

            /**
             * Reached only with a non-pending response, because callService throws for pending
             * ones.
             */
            override fun mapResponse(from: GetPaymentTransactionDetailResponse): PaymentTransactionDetailModel {
                return from.mapToDomain()
            }
        }.execute().flowOn(dispatcherProvider.io)
    }

    /**
     * Fetches the payment method channels from PaymentMobileService.
     */
    override suspend fun getChannelPaymentMethod(): Flow<List<PaymentMethodChannelModel>> {
        return object :
            BaseServiceFlow<List<ChannelPaymentMethodResponse>, List<PaymentMethodChannelModel>>() {
            override suspend fun callService(): List<ChannelPaymentMethodResponse> {
                return paymentMobileService.getChannelPaymentMethod()
            }

            override fun mapResponse(from: List<ChannelPaymentMethodResponse>): List<PaymentMethodChannelModel> {
                // mapNotNull drops every channel whose mapToDomain returns null, so the list can
                // be shorter than the response, or empty.
                return from.mapNotNull {
                    it.mapToDomain()
                }
            }
        }.execute()
    }

    /**
     * Reads recent payment methods through the in-memory cache. isForceFetch = true always goes to
     * the network, while false reuses any cached list.
     */
    override suspend fun getRecentPaymentMethod(isForceFetch: Boolean): Flow<List<RecentPaymentMethodModel>> {
        return object :
            BaseServiceFlow<List<RecentlyPaymentMethodResponse>, List<RecentPaymentMethodModel>>() {
            override suspend fun callService(): List<RecentlyPaymentMethodResponse> {
                // Forced fetch clears the cache before calling the service. If that call fails,
                // the cache stays empty rather than keeping the older list.
                val response = if (isForceFetch) {
                    recentPaymentDatasource.clear()
                    paymentMobileService.getRecentPaymentMethod()
                } else {
                    // Any non-null cached value, even an empty list, is returned without a network
                    // call. Only a null from get() triggers a fetch.
                    recentPaymentDatasource.get() ?: paymentMobileService.getRecentPaymentMethod()
                }
                // Saves on every path, including when the value came from the cache, so the cache
                // always holds what this call returns.
                recentPaymentDatasource.save(response)
                return response
            }

            override fun mapResponse(from: List<RecentlyPaymentMethodResponse>): List<RecentPaymentMethodModel> {
                // Entries whose mapping yields null are dropped, but the cache above keeps the
                // unfiltered responses.
                return from.mapNotNull { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * Posts the validation request to PaymentMobileService and converts the wrapped result.
     */
    override suspend fun paymentMethodValidation(
        request: GetPaymentMethodValidationRequest
    ): Flow<PaymentMethodValidationModel> {
        return object :
            BaseServiceFlow<GetDataPaymentMethodValidationResponse, PaymentMethodValidationModel>() {
            override suspend fun callService(): GetDataPaymentMethodValidationResponse {
                return paymentMobileService.paymentMethodValidation(request)
            }

            override fun mapResponse(from: GetDataPaymentMethodValidationResponse): PaymentMethodValidationModel {
                // A null data field becomes PaymentMethodValidationModel(null, false, null)
                // instead of an error, so callers always receive a model.
                return from.data?.mapToDomain() ?: PaymentMethodValidationModel(null, false, null)
            }
        }.execute()
    }

    /**
     * Gets a card token string from OpnService for the given card request. mapResponse passes the
     * string through unchanged, so the flow emits exactly what the service returned.
     */
    override suspend fun fetchOPNToken(request: OpnCreditCardTokenRequest): Flow<String> {
        return object : BaseServiceFlow<String, String>() {
            override suspend fun callService(): String {
                return opnService.getOPNToken(request)
            }

            override fun mapResponse(from: String): String {
                return from
            }
        }.execute()
    }

    /**
     * Registers a card using a token, typically the string emitted by fetchOPNToken and placed in
     * the AddCreditCardRequest, then maps the response to AddCreditCardModel.
     */
    override suspend fun addNewCardWithOPNToken(request: AddCreditCardRequest): Flow<AddCreditCardModel> {
        return object : BaseServiceFlow<AddCreditCardResponse, AddCreditCardModel>() {
            override suspend fun callService(): AddCreditCardResponse {
                return paymentMobileService.addNewCreditCardV2WithOPNToken(request)
            }

            override fun mapResponse(from: AddCreditCardResponse): AddCreditCardModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Retry tuning used only by getPaymentTransactionDetail.
     */
    companion object {
        /**
         * Total number of attempts the retry count is derived from. The override uses this value
         * minus one.
         */
        const val MAX_PAYMENT_TRANSACTION_RETRY = 5
        /**
         * Delay between pending-status attempts, in milliseconds.
         */
        const val PAYMENT_TRANSACTION_RETRY_DELAY = 10000L // 10 seconds
    }
}
