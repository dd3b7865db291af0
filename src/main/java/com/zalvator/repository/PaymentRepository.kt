/*
 * Declares suspend calls for payments: payment tokens per method, payment types and channels,
 * saved cards, IPP cards and banks, method validation, OPN token fetching and card adding,
 * transaction details and installments. Each returns a Flow to collect in a coroutine. Every token
 * call takes a GetPaymentTokenRequest and returns a PaymentTokenModel. The card-token variants
 * also take a userCardId.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.payment.GetPaymentMethodValidationRequest
import com.zalvator.data.data.remote.payment.GetPaymentTokenRequest
import com.zalvator.data.data.remote.payment.ipp.GetIPPCardsRequest
import com.zalvator.data.data.remote.payment.opn.OpnCreditCardTokenRequest
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.PaymentInstallmentModel
import com.zalvator.model.model.payment.PaymentMethodValidationModel
import com.zalvator.model.model.payment.PaymentProviderModel
import com.zalvator.model.model.payment.PaymentTokenModel
import com.zalvator.model.model.payment.PaymentTypeModel
import com.zalvator.model.model.payment.ipp.BankIppModel
import com.zalvator.model.model.payment.v2.AddCreditCardModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    /**
     * Takes userCardId on top of the request, as getIPPCardTokenPaymentToken does, to identify the
     * user's card.
     */
    suspend fun getCardTokenPaymentToken(
        userCardId: String,
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getCreditCardPaymentToken(
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getQRPaymentToken(
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getIBankPaymentToken(
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getPaymentTypes(): Flow<List<PaymentTypeModel>>

    suspend fun getInternetBankingChannels(): Flow<List<PaymentProviderModel>>

    suspend fun getCounterServiceChannels(): Flow<List<PaymentProviderModel>>

    /**
     * isForceFetch has no default, so every caller must state it.
     */
    suspend fun getRecentPaymentMethod(
        isForceFetch: Boolean,
    ): Flow<List<RecentPaymentMethodModel>>

    suspend fun getMobileBankingList(): Flow<List<MobileBankingModel>>

    /**
     * Returns the same CreditCardModel list type as getMyCreditCard. The matching delete calls
     * differ, with deleteMyCard giving Unit and deleteMyCreditCard giving a GeneralModel.
     */
    suspend fun getMyCard(): Flow<List<CreditCardModel>>

    /**
     * The card to delete is passed as a bare String named request.
     */
    suspend fun deleteMyCard(request: String): Flow<Unit>

    suspend fun getIPPCards(
        request: GetIPPCardsRequest,
    ): Flow<List<IPPDescriptionModel>>

    suspend fun paymentMethodValidation(
        request: GetPaymentMethodValidationRequest,
    ): Flow<PaymentMethodValidationModel>

    suspend fun getMyCreditCard(): Flow<List<CreditCardModel>>

    suspend fun deleteMyCreditCard(request: String): Flow<GeneralModel>

    /**
     * Emits the token as a plain String rather than a model.
     */
    suspend fun fetchOPNToken(
        request: OpnCreditCardTokenRequest,
    ): Flow<String>

    suspend fun addNewCardWithOPNToken(
        request: AddCreditCardRequest,
    ): Flow<AddCreditCardModel>

    suspend fun getPaymentTransactionDetail(
        transactionId: String,
    ): Flow<PaymentTransactionDetailModel>

    suspend fun getPaymentWithInstallment(
    ): Flow<PaymentInstallmentModel>

    suspend fun getOTCPaymentToken(
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    /**
     * Lists IPP banks with no input, unlike getIPPCards, which needs a GetIPPCardsRequest.
     */
    suspend fun getPaymentIppBanks(): Flow<List<BankIppModel>>

    suspend fun getIPPPaymentToken(
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getIPPCardTokenPaymentToken(
        userCardId: String,
        request: GetPaymentTokenRequest,
    ): Flow<PaymentTokenModel>

    suspend fun getChannelPaymentMethod(): Flow<List<PaymentMethodChannelModel>>
}
