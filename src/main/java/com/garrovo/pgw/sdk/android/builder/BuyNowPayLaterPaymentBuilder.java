package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

/**
 * BuyNowPayLaterPaymentBuilder is a payment request data wrapper. It builds and packs a payment request for buy now
 * pay later (BNPL) type transaction.
 */
public final class BuyNowPayLaterPaymentBuilder extends BasePaymentBuilder<BuyNowPayLaterPaymentBuilder> {

    /**
     * Hidden so that every instance is created with a payment code.
     */
    private BuyNowPayLaterPaymentBuilder() {
    }

    /**
     * Creates a new instance of {@link BuyNowPayLaterPaymentBuilder} with the specified PaymentCode.
     *
     * @param code The specified payment code.
     */
    public BuyNowPayLaterPaymentBuilder(final PaymentCode code) {
        this.code = code;
    }

    /**
     * Creates a new instance of {@link BuyNowPayLaterPaymentBuilder} with the specified channel code.
     *
     * @param channelCode The specified channel (payment method) code.
     */
    public BuyNowPayLaterPaymentBuilder(final String channelCode) {
        this.code = new PaymentCode(channelCode);
    }

    /**
     * Builds and packs the request payment data.
     *
     * @return Returns the {@link PaymentRequest} object with the request payment data.
     */
    public final PaymentRequest build() {
        // Only the shared fields from buildData() are sent, because this builder adds none of its
        // own. Each call returns a new PaymentRequest.
        PaymentData data = buildData();

        final PaymentRequest pay = new PaymentRequest();
        pay.setCode(this.code);
        pay.setData(data);
        return pay;
    }
}
