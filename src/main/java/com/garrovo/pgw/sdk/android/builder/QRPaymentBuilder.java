package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * QRPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for
 * QR type transaction.
 */
public final class QRPaymentBuilder extends BasePaymentBuilder<QRPaymentBuilder> {

    /**
     * This default is used when setType is never called. build() always writes qrType into the
     * data.
     */
    private String qrType = "URL";

    private QRPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link QRPaymentBuilder} with the specified PaymentCode.
     *
     * @param code The specified payment code.
     */
    public QRPaymentBuilder(final PaymentCode code) {
        this.code = code;
    }

    /**
     * Creates a new instance of {@link QRPaymentBuilder} with the specified channel code.
     *
     * @param channelCode The specified channel (payment method) code.
     */
    public QRPaymentBuilder(final String channelCode) {
        this.code = new PaymentCode(channelCode);
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    public final PaymentRequest build() {
        PaymentData data = buildData();
        data.setQRType(qrType);

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }

    /**
     * Sets the QR type to the {@link QRPaymentBuilder}.
     *
     * @param type The QR type; "URL" by default.
     * @return Returns the {@link QRPaymentBuilder} object with the specified QR type.
     */
    public final QRPaymentBuilder setType(final String type) {
        // A null is stored as given and sent as a null QR type. The "URL" default is not restored.
        this.qrType = type;
        return this;
    }
}
