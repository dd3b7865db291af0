package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * UniversalPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for
 * universal type transaction in which the payment transaction can be carried out through various payment methods.
 */
public final class UniversalPaymentBuilder extends BasePaymentBuilder<UniversalPaymentBuilder> {

    /**
     * Holds the union of the card, token, digital and QR fields so that one request can target any
     * channel. Nothing here checks which fields a given channel needs.
     */
    private String cardNo;
    private String countryCode;
    private boolean tokenize;
    private String bankName;
    private String accountNo;
    private String token;
    /**
     * Unlike QRPaymentBuilder, there is no "URL" default, so the QR type stays null unless set.
     */
    private String qrType;
    /**
     * Declared in this class, and build() reads these copies. The int fields default to 0, so an
     * unset expiry month, expiry year or installment period is sent as 0.
     */
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;
    private String installmentInterestType;
    private int installmentPeriod;

    /**
     * Hidden so that every instance is created with a payment code.
     */
    private UniversalPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link UniversalPaymentBuilder} with the specified PaymentCode.
     *
     * @param code The specified payment code.
     */
    public UniversalPaymentBuilder(final PaymentCode code) {
        this.code = code;
    }

    /**
     * Creates a new instance of {@link UniversalPaymentBuilder} with the specified channel code.
     *
     * @param channelCode The specified channel (payment method) code.
     */
    public UniversalPaymentBuilder(final String channelCode) {
        this.code = new PaymentCode(channelCode);
    }

    /**
     * Creates a new instance of {@link UniversalPaymentBuilder} with the specified channel code, agent code, and
     * agent channel code.
     *
     * @param channelCode      The specified channel (payment method) code.
     * @param agentCode        The specified agent code.
     * @param agentChannelCode The specified agent channel (payment method) code.
     */
    public UniversalPaymentBuilder(final String channelCode, final String agentCode, final String agentChannelCode) {
        // This is the only constructor that passes an agent code and an agent channel code into
        // the PaymentCode.
        this.code = new PaymentCode(channelCode, agentCode, agentChannelCode);
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    public final PaymentRequest build() {
        PaymentData data = buildData();

        // All thirteen fields are written on every call. Unset strings go out as null, unset ints
        // as 0 and tokenize as false.
        data.setAccountNo(accountNo);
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
        data.setToken(token);
        data.setQRType(qrType);

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }

    /**
     * Sets the specified account number to the {@link UniversalPaymentBuilder}.
     *
     * @param accountNo The specified account number.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified account number.
     */
    public final UniversalPaymentBuilder setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    /**
     * Sets the specified bank (issuer identification) name to the {@link UniversalPaymentBuilder}.
     *
     * @param bankName The specified bank (issuer identification) name.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified bank (issuer identification) name.
     */
    public final UniversalPaymentBuilder setBank(final String bankName) {
        this.bankName = bankName;
        return this;
    }

    /**
     * Sets the specified card number to the {@link UniversalPaymentBuilder}.
     *
     * @param cardNo The specified card number.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified card number.
     */
    public final UniversalPaymentBuilder setCardNo(final String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Sets the specified country code to the {@link UniversalPaymentBuilder}.
     *
     * @param countryCode The specified country code.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified country code.
     */
    public final UniversalPaymentBuilder setCountry(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Sets the specified card or account expiry month to the {@link UniversalPaymentBuilder}.
     *
     * @param expiryMonth The specified card or account expiry month.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified card or account expiry month.
     */
    public final UniversalPaymentBuilder setExpiryMonth(final int expiryMonth) {
        // There is no range check, so any int, such as 13 or -1, is stored and sent.
        this.expiryMonth = expiryMonth;
        return this;
    }

    /**
     * Sets the specified card or account expiry year to the {@link UniversalPaymentBuilder}.
     *
     * @param expiryYear The specified card or account expiry year.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified card or account expiry year.
     */
    public final UniversalPaymentBuilder setExpiryYear(final int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    /**
     * Sets the specified installment interest type to the {@link UniversalPaymentBuilder}.
     *
     * @param installmentInterestType The specified installment interest type.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified installment interest type.
     */
    public final UniversalPaymentBuilder setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
        return this;
    }

    /**
     * Sets the specified installment period to the {@link UniversalPaymentBuilder}.
     *
     * @param installmentPeriod The specified installment period.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified installment period.
     */
    public final UniversalPaymentBuilder setInstallmentPeriod(int installmentPeriod) {
        // There is no range check, so zero or negative periods are stored and sent.
        this.installmentPeriod = installmentPeriod;
        return this;
    }

    /**
     * Sets the specified card or account PIN to the {@link UniversalPaymentBuilder}.
     *
     * @param pin The specified card or account PIN.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified card or account PIN.
     */
    public final UniversalPaymentBuilder setPin(final String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Sets the QR type to the {@link UniversalPaymentBuilder}.
     *
     * @param code The QR type.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified QR type.
     */
    public final UniversalPaymentBuilder setQRType(final String code) {
        // The parameter named code holds the QR type.
        this.qrType = code;
        return this;
    }

    /**
     * Sets the specified security code (Card CVV) to the {@link UniversalPaymentBuilder}.
     *
     * @param code The specified cvv value.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified cvv value.
     */
    public final UniversalPaymentBuilder setSecurityCode(final String code) {
        // The parameter named code holds the security code.
        this.securityCode = code;
        return this;
    }

    /**
     * Sets the specified token to the {@link UniversalPaymentBuilder}.
     *
     * @param code The specified token.
     * @return Returns the {@link UniversalPaymentBuilder} with the specified token.
     */
    public final UniversalPaymentBuilder setToken(final String code) {
        // The parameter named code holds the token.
        this.token = code;
        return this;
    }

    /**
     * Sets the specified flag to indicate whether or not to tokenize the card.
     *
     * @param tokenize Whether or not to tokenize the card.
     * @return Returns the {@link UniversalPaymentBuilder} object with the specified tokenize flag.
     */
    public final UniversalPaymentBuilder setTokenize(final boolean tokenize) {
        this.tokenize = tokenize;
        return this;
    }
}
