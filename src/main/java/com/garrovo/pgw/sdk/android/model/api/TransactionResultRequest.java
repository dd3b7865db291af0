/*
 * Builds the request that submits a payment for a token and tells the gateway where to send the
 * user afterwards. toJson works in two stages. First it derives a return URL from the payment's
 * channel code, the SDK's API environment and the host app's bundle name. Then it writes the
 * token, that URL, the common parameters and the payment object into JSON. setPayment must be
 * called before toJson, and the PGWSDK singleton must already hold params with an environment and
 * a context, because toJson reads them.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.StringUtils;
import com.garrovo.pgw.sdk.android.util.AppInfo;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.ApiMessage;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.json.SafeJsonObject;

import java.util.ArrayList;
import java.util.List;

public final class TransactionResultRequest
    extends BaseRequest implements ApiMessage, Parcelable
{

    private String                     paymentToken;
    /**
     * The payment details to submit; its code gives the channel that decides the return URL.
     */
    private PaymentRequest             payment;

    public static final Creator<TransactionResultRequest> CREATOR = new Creator<TransactionResultRequest>() {
                                                                      @Override
                                                                      public TransactionResultRequest createFromParcel(
                                                                              Parcel in) {
                                                                          return new TransactionResultRequest(
                                                                                  in);
                                                                      }

                                                                      @Override
                                                                      public TransactionResultRequest[] newArray(
                                                                              int size) {
                                                                          return new TransactionResultRequest[size];
                                                                      }
                                                                  };

    /**
     * Private, so outside code must supply a token or a Parcel.
     */
    private TransactionResultRequest() {
    }

    /**************************** Getter Functions **********************************/

    public PaymentRequest getPayment() {
        return payment;
    }

    /**************************** Setter Functions **********************************/


    public void setPayment(PaymentRequest payment) {
        // Must be set before toJson; if payment is null, the channel lookup throws and the return
        // URL stays empty.
        this.payment = payment;
    }

    /**************************** Serialization Functions ***********************************/

    @Override
    public String toJson() {
        // This stays empty only if the second try block throws.
        String json = "";

        // Sent as an empty string if anything in the URL stage throws; the JSON stage still runs.
        String redirectUrl = "";

        try {

            String channelCode = this.payment.getCode().getChannelCode();
            String paymentToken = this.paymentToken;
            // Reads the environment from the SDK singleton, so the SDK must be set up before this
            // request is serialized.
            APIEnvironment apiEnvironment = PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment();

            // The default UI host, kept for every environment other than Sandbox and
            // ProductionIndonesia, which each swap in their own host below.
            String baseRedirectUrl = "https://pgw-ui.payments.example/";
            // Route to the info page for this token, added to whichever host is chosen.
            String channelInfoRoute = "payment/4.1/#/info/"+paymentToken;

            if(apiEnvironment.equals(APIEnvironment.Sandbox)){
                baseRedirectUrl = "https://sandbox-pgw-ui.payments.example/";
            }
            else if(apiEnvironment.equals(APIEnvironment.ProductionIndonesia)){
                baseRedirectUrl = "https://pgwid-ui.payments.example/";
            }
            
            // Only channel codes in this list can get an app return URL; all other channels go
            // back to the web info page.
            List<String> walletChannelCodes = new ArrayList<String>();
            walletChannelCodes.add("MOMO");
            walletChannelCodes.add("SHPPAY");

            // Example: a listed wallet code with a non-empty bundle name gives a custom-scheme URL
            // whose scheme is pgw followed by that bundle name. An unlisted code, an empty code,
            // or an empty bundle name gives the environment host plus the info route.
            if (!StringUtils.isEmpty(channelCode) && walletChannelCodes.contains(channelCode)) {
                // The context comes from the SDK params through get(); a failure here falls to the
                // catch, which leaves the URL empty.
                String bundleName = AppInfo.getBundleName(PGWSDK.getInstance().getPGWSDKParams().getContext().get());
                if (!StringUtils.isEmpty(bundleName)) {
                    redirectUrl = "pgw" + bundleName + "://payments.example";
                }
                else {
                    redirectUrl = baseRedirectUrl+channelInfoRoute;
                }
            }
            else {
                redirectUrl = baseRedirectUrl+channelInfoRoute;
            }
        }
        catch (Exception e) {
            // ignored; the return URL stays empty
        }

        try {

            SafeJsonObject jsonObject = new SafeJsonObject();

            // The token and return URL are put before the common parameters; the payment is added
            // last as a nested object converted through SafeJsonObject.
            jsonObject.put("paymentToken", this.paymentToken);
            jsonObject.put("responseReturnUrl", redirectUrl);
            addCommonParams(jsonObject);

            jsonObject.put("payment", new SafeJsonObject(this.payment).toJsonObject());

            json = jsonObject.toString();

        } catch (Exception e) {
        }

        return json;
    }

    @Override
    public Object fromJson(String json) {
        // Requests are not decoded; this returns null.
        return null;
    }

    public TransactionResultRequest(String paymentToken) {
        this();
        this.paymentToken = paymentToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the token and the payment, in the order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);

        dest.writeString(this.paymentToken);
        dest.writeParcelable(payment, flags);
    }

    public TransactionResultRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
        payment = in.readParcelable(PaymentRequest.class.getClassLoader());
    }
}
