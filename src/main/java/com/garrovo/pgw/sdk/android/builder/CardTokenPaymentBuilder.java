package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * CardTokenPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for
 * card token type transaction.
 */
public final class CardTokenPaymentBuilder extends NamedPaymentBuilder<CardTokenPaymentBuilder> {

    private String token;

    /**
     * Hidden. Both public constructors take a token and there is no setter, so the token is fixed
     * for the life of the builder.
     */
    private CardTokenPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link CardTokenPaymentBuilder} with the specified PaymentCode and card token.
     *
     * @param code  The specified payment code.
     * @param token The card token.
     */
    public CardTokenPaymentBuilder(final PaymentCode code, final String token) {
        this.code = code;
        this.token = token;
    }

    /**
     * Creates a new instance of {@link CardTokenPaymentBuilder} with the specified channel code and card token.
     *
     * @param channelCode The specified channel (payment method) code.
     * @param token       The card token.
     */
    public CardTokenPaymentBuilder(final String channelCode, final String token) {
        this.code = new PaymentCode(channelCode);
        this.token = token;
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    @Override
    public final PaymentRequest build() {
        PaymentData data = buildData();

        // The token takes the place of the card number. Bank, country and the tokenize flag are
        // never sent from this builder.
        data.setToken(token);
        data.setExpiryMonth(expiryMonth);
        data.setExpiryYear(expiryYear);
        data.setSecurityCode(securityCode);
        data.setPin(pin);
        data.setInstallmentInterestType(installmentInterestType);
        data.setInstallmentPeriod(installmentPeriod);

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }
}
