package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * CardPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for card type
 * transaction.
 */
public final class CardPaymentBuilder extends NamedPaymentBuilder<CardPaymentBuilder> {

    /**
     * Unset strings stay null and tokenize stays false, and build() still writes them all into the
     * payment data.
     */
    private String countryCode;
    private String cardNo;
    private boolean tokenize;
    private String bankName;

    /**
     * Hidden so that every instance is created with a payment code.
     */
    private CardPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link CardPaymentBuilder} with the specified PaymentCode.
     *
     * @param code The specified payment code.
     */
    public CardPaymentBuilder(final PaymentCode code) {
        // The card number stays null here. cardNo is private and this class has no setter for it,
        // so only the two-argument constructors can supply it.
        this.code = code;
    }

    /**
     * Creates a new instance of {@link CardPaymentBuilder} with the specified PaymentCode and card number.
     *
     * @param code   The specified payment code.
     * @param cardNo The card number.
     */
    public CardPaymentBuilder(final PaymentCode code, final String cardNo) {
        this.code = code;
        this.cardNo = cardNo;
    }

    /**
     * Creates a new instance of {@link CardPaymentBuilder} with the specified channel code.
     *
     * @param channelCode The specified channel (payment method) code.
     */
    public CardPaymentBuilder(final String channelCode) {
        this.code = new PaymentCode(channelCode);
    }

    /**
     * Creates a new instance of {@link CardPaymentBuilder} with the specified channel code and card number.
     *
     * @param channelCode The specified channel (payment method) code.
     * @param cardNo      The card number.
     */
    public CardPaymentBuilder(final String channelCode, final String cardNo) {
        this.code = new PaymentCode(channelCode);
        this.cardNo = cardNo;
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    @Override
    public final PaymentRequest build() {
        PaymentData data = buildData();

        // Every field is copied even when unset. The expiry, security code, PIN and installment
        // values are inherited from the parent builder.
        data.setCardNo(cardNo);
        data.setExpiryMonth(expiryMonth);
        data.setExpiryYear(expiryYear);
        data.setSecurityCode(securityCode);
        data.setPin(pin);
        data.setBank(bankName);
        data.setCountry(countryCode);
        data.setTokenize(tokenize);
        data.setInstallmentInterestType(installmentInterestType);
        data.setInstallmentPeriod(installmentPeriod);

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }

    /**
     * Sets the specified bank (issuer identification) name to the {@link CardPaymentBuilder}.
     *
     * @param bankName The specified bank (issuer identification) name.
     * @return Returns the {@link CardPaymentBuilder} object with the specified bank (issuer identification) name.
     */
    public final CardPaymentBuilder setBank(final String bankName) {
        this.bankName = bankName;
        return this;
    }

    /**
     * Sets the specified country to the {@link CardPaymentBuilder}.
     *
     * @param countryCode The specified country code.
     * @return Returns the {@link CardPaymentBuilder} object with the specified country code.
     */
    public final CardPaymentBuilder setCountry(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Sets the specified flag to indicate whether or not to tokenize the card.
     *
     * @param tokenize Whether or not to tokenize the card.
     * @return Returns the {@link CardPaymentBuilder} object with the specified tokenize flag.
     */
    public final CardPaymentBuilder setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }

    /**
     * Overridden so that chained calls keep the CardPaymentBuilder type. It writes the inherited
     * name field.
     */
    @Override
    public final CardPaymentBuilder setName(String name) {
        this.name = name;
        return this;
    }
}
