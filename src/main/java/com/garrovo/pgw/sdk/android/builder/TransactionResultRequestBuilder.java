package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;

/**
 * TransactionResultRequestBuilder is a request wrapper. It builds and packs a transaction request to retrieve the
 * transaction status of a payment.
 */
public final class TransactionResultRequestBuilder {

    private String transactionId;
    private String clientId;
    private String locale;
    private PaymentRequest payment;

    /**
     * Hidden so that a transaction ID is always passed in, though a null one is not rejected.
     */
    private TransactionResultRequestBuilder() {}

    /**
     * Creates a new instance of {@link TransactionResultRequestBuilder} with the specified transaction ID.
     *
     * @param transactionId The specified transaction ID.
     */
    public TransactionResultRequestBuilder(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Builds and packs the transaction request for transaction status inquiry.
     *
     * @return Returns the {@link TransactionResultRequest} with the request payment data.
     */
    public final TransactionResultRequest build() {
        // The transaction ID is passed even when null. The optional values are applied only when
        // non-null, so passing null to a setter has the same effect as never calling it.
        TransactionResultRequest result = new TransactionResultRequest(transactionId);
        if (clientId != null) {
            result.setClientId(clientId);
        }

        if (locale != null) {
            result.setLocale(locale);
        }

        if (payment != null) {
            result.setPayment(payment);
        }
        return result;
    }

    /**
     * Sets the specified client ID to the {@link TransactionResultRequestBuilder}.
     *
     * @param clientId The specified client ID.
     * @return Returns the {@link TransactionResultRequestBuilder} object with the specified client ID.
     */
    public final TransactionResultRequestBuilder setClientId(final String clientId) {
        this.clientId = clientId;
        return this;
    }

    /**
     * Sets the specified locale to the {@link TransactionResultRequestBuilder}.
     *
     * @param locale The specified locale.
     * @return Returns the {@link TransactionResultRequestBuilder} object with the specified locale.
     */
    public final TransactionResultRequestBuilder setLocale(final String locale) {
        this.locale = locale;
        return this;
    }

    /**
     * Sets the specified payment request data to the {@link TransactionResultRequestBuilder}.
     *
     * @param payment The payment request data.
     * @return Returns the {@link TransactionResultRequestBuilder} object with the specified payment request data.
     */
    public final TransactionResultRequestBuilder with(final PaymentRequest payment) {
        // Only the reference is kept. Changes made to that PaymentRequest before build() show in
        // the result.
        this.payment = payment;
        return this;
    }
}
