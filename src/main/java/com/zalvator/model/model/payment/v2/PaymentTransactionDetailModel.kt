/*
 * Turns the payment service's transaction-detail response into a Parcelable domain model that can
 * be put in a Bundle or Intent. The top-level mapToDomain checks the six required fields and
 * throws IllegalArgumentException on the first one it cannot fill. It matches status and payment
 * type to enum entries by name and copies the optional fields unchanged. The nested metadata,
 * checkout summary and card info are each converted by their own mapToDomain extension.
 */
package com.zalvator.model.model.payment.v2

import android.os.Parcelable
import com.zalvator.data.data.remote.payment.GetPaymentTransactionDetailResponse
import kotlinx.parcelize.Parcelize

/**
 * A payment transaction as the payment service reports it. The id, status, amount, currency,
 * reference and type are always present; the rest depends on the payment type and state.
 */
@Parcelize
data class PaymentTransactionDetailModel(
    val transactionId: String,
    val status: PaymentTransactionStatus,
    val amount: Double,
    val currency: String,
    val customerRefNo: String,
    val paymentType: PaymentType,
    val ippTerm: Int? = null,
    val failureCode: String? = null,
    val failureMessage: String? = null,
    val remainingAmount: Double? = null,
    val refundData: List<RefundDataModel>? = null,
    val metaData: MetaDataModel? = null,
    val paidAt: String? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val cardInfo: CardInfoModel? = null,
    val paymentDetail: String? = null,
) : Parcelable {

    /**
     * A status is matched by exact enum name, so a value such as "paid" or "REFUNDED" makes
     * mapping throw.
     */
    enum class PaymentTransactionStatus { PENDING, PAID, FAILED, CANCELED }

    /**
     * Matched the same way as the status: any other text, or a different case, makes mapping
     * throw.
     */
    enum class PaymentType { CARD, IPP, QR, MOBILE_BANKING }

    /**
     * createAt is filled from the response's createdAt field; only the names differ.
     */
    @Parcelize
    data class RefundDataModel(
        val refundId: String? = null,
        val amount: Double? = null,
        val createAt: String? = null,
    ) : Parcelable

    /**
     * Wraps only the checkout summary; a missing summary in the response stays null here.
     */
    @Parcelize
    data class MetaDataModel(
        val checkoutSummary: CheckoutSummaryModel? = null,
    ) : Parcelable {
        /**
         * Every total is nullable and is copied field by field from the response. Nothing here is
         * computed or checked against the other totals.
         */
        @Parcelize
        data class CheckoutSummaryModel(
            val grandTotal: Double? = null,
            val grandTotalDiscount: Double? = null,
            val totalDiscount: Double? = null,
            val totalZalvatorPointDiscount: Double? = null,
            val totalPartnerCouponDiscount: Double? = null,
            val totalPlatformDiscount: Double? = null,
            val totalPlatformShippingDiscount: Double? = null,
            val totalPrice: Double? = null,
            val totalPriceAfterDiscount: Double? = null,
            val totalSellerShippingDiscount: Double? = null,
            val totalShippingFee: Double? = null,
            val totalShippingFeeAfterDiscount: Double? = null,
            val totalShopCouponDiscount: Double? = null,
            val totalVoucherDiscount: Double? = null,
        ) : Parcelable
    }

    @Parcelize
    data class CardInfoModel(
        val cardId: String? = null,
        val alias: String? = null,
        val bankCode: String? = null,
        val cardType: String? = null,
    ) : Parcelable
}

/**
 * Arguments are evaluated in order, so with several required fields missing, the transactionId
 * error is the one raised.
 */
fun GetPaymentTransactionDetailResponse.mapToDomain(): PaymentTransactionDetailModel {
    // A null refundData stays null and an empty list stays empty. Each refund item is rebuilt with
    // the response's createdAt put into createAt.
    return PaymentTransactionDetailModel(
        transactionId = this.transactionId ?: throw IllegalArgumentException("transactionId cannot be null."),
        status = PaymentTransactionDetailModel.PaymentTransactionStatus.entries.find {
            // The exception is thrown both when status is null and when its text matches no entry,
            // even though the message only mentions null.
            it.name == this.status
        } ?: throw IllegalArgumentException("status cannot be null."),
        amount = this.amount ?: throw IllegalArgumentException("amount cannot be null."),
        currency = this.currency ?: throw IllegalArgumentException("currency cannot be null."),
        customerRefNo = this.customerRefNo ?: throw IllegalArgumentException("customerRefNo cannot be null."),
        paymentType = PaymentTransactionDetailModel.PaymentType.entries.find {
            // As with status, a null value and an unrecognised name both throw.
            it.name == this.paymentType
        } ?: throw IllegalArgumentException("paymentType cannot be null."),
        ippTerm = this.ippTerm,
        failureCode = this.failureCode,
        failureMessage = this.failureMessage,
        remainingAmount = this.remainingAmount,
        refundData = this.refundData?.map { item: GetPaymentTransactionDetailResponse.RefundDataResponse ->
            PaymentTransactionDetailModel.RefundDataModel(
                refundId = item.refundId,
                amount = item.amount,
                createAt = item.createdAt,
            )
        },
        metaData = this.metaData?.mapToDomain(),
        paidAt = this.paidAt,
        expiresAt = this.expiresAt,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        cardInfo = this.cardInfo?.mapToDomain(),
        paymentDetail = this.paymentDetail,
    )
}

/**
 * A null checkoutSummary maps to null rather than to an empty summary.
 */
fun GetPaymentTransactionDetailResponse.MetaDataResponse.mapToDomain(): PaymentTransactionDetailModel.MetaDataModel {
    return PaymentTransactionDetailModel.MetaDataModel(
        checkoutSummary = this.checkoutSummary?.mapToDomain(),
    )
}

fun GetPaymentTransactionDetailResponse.MetaDataResponse.CheckoutSummaryResponse
    .mapToDomain(): PaymentTransactionDetailModel.MetaDataModel.CheckoutSummaryModel {
    // Values pass through unchanged, so a null total in the response stays null in the model.
    return PaymentTransactionDetailModel.MetaDataModel.CheckoutSummaryModel(
        grandTotal = grandTotal,
        grandTotalDiscount = grandTotalDiscount,
        totalDiscount = totalDiscount,
        totalZalvatorPointDiscount = totalZalvatorPointDiscount,
        totalPartnerCouponDiscount = totalPartnerCouponDiscount,
        totalPlatformDiscount = totalPlatformDiscount,
        totalPlatformShippingDiscount = totalPlatformShippingDiscount,
        totalPrice = totalPrice,
        totalPriceAfterDiscount = totalPriceAfterDiscount,
        totalSellerShippingDiscount = totalSellerShippingDiscount,
        totalShippingFee = totalShippingFee,
        totalShippingFeeAfterDiscount = totalShippingFeeAfterDiscount,
        totalShopCouponDiscount = totalShopCouponDiscount,
        totalVoucherDiscount = totalVoucherDiscount,
    )
}

fun GetPaymentTransactionDetailResponse.CardInfoResponse.mapToDomain():
    PaymentTransactionDetailModel.CardInfoModel {
    // Each field is copied as-is; bankCode stays a raw string and is not resolved to any enum
    // here.
    return PaymentTransactionDetailModel.CardInfoModel(
        cardId = cardId,
        alias = alias,
        bankCode = bankCode,
        cardType = cardType,
    )
}
