package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * DigitalPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for
 * digital type transaction.
 */
public final class DigitalPaymentBuilder extends BasePaymentBuilder<DigitalPaymentBuilder> {

    private String accountNo;
    private String token;

    /**
     * Hidden so that every instance is created with a payment code.
     */
    private DigitalPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link DigitalPaymentBuilder} with the specified PaymentCode.
     *
     * @param code The specified payment code.
     */
    public DigitalPaymentBuilder(final PaymentCode code) {
        this.code = code;
    }

    /**
     * Creates a new instance of {@link DigitalPaymentBuilder} with the specified channel code.
     *
     * @param channelCode The specified channel (payment method) code.
     */
    public DigitalPaymentBuilder(final String channelCode) {
        this.code = new PaymentCode(channelCode);
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    public final PaymentRequest build() {
        PaymentData data = buildData();

        // Both stay null unless their setters are called, and are copied as they are.
        data.setAccountNo(accountNo);
        data.setToken(token);

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }

    /**
     * Sets the specified account number to the {@link DigitalPaymentBuilder}.
     *
     * @param accountNo The specified account number.
     * @return Returns the {@link DigitalPaymentBuilder} object with the specified account number.
     */
    public final DigitalPaymentBuilder setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /**
     * Sets the specified token to the {@link DigitalPaymentBuilder}.
     *
     * @param code The specified token.
     * @return Returns the {@link DigitalPaymentBuilder} with the specified token.
     */
    public final DigitalPaymentBuilder setToken(final String code) {
        // The parameter named code holds the token, not a payment code.
        this.token = code;
        return this;
    }
}
