/*
 * Serves fixed payment data for offline use. JSON text held in string properties is turned into
 * the app's remote payment response types on demand. Each getter makes a new Gson instance and
 * parses its own string from scratch, so every call returns freshly built objects. The getters
 * share no mutable state and can be called in any order. Gson drops any JSON keys that have no
 * matching field in the target class. JSON that does not fit the target types makes the call throw
 * instead of returning partial data.
 */
package com.zalvator.domain.mock

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvator.data.data.remote.payment.GetCreditCardResponse
import com.zalvator.data.data.remote.payment.GetPaymentInstallmentResponse
import com.zalvator.data.data.remote.payment.GetPaymentMethodResponse
import com.zalvator.data.data.remote.payment.ipp.GetPaymentBankIppResponse

/**
 * A Kotlin object is a single lazily created instance, so the string properties exist once and the
 * getters read them without any setup call.
 */
object MockPayment {

    val internetBankingChannels =
        "[{\"id\": \"1049\",\"name\": \"Bangkok Bank\",\"shortName\": \"Bualuang iBanking\",\"bankCode\": \"BBL\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/bank/BBL.svg\"},{\"id\": \"1045\",\"name\": \"Bank of Ayudhya\",\"shortName\": \"Krungsri Online\",\"bankCode\": \"BAY\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/bank/KMA.svg\"},{\"id\": \"1046\",\"name\": \"Kasikorn Bank\",\"shortName\": \"K-Cyber\",\"bankCode\": \"KBANK\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/bank/KBANK.svg\"},{\"id\": \"1050\",\"name\": \"Krung Thai Bank\",\"shortName\": \"KTB netbank\",\"bankCode\": \"KTB\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/bank/KT.svg\"},{\"id\": \"1047\",\"name\": \"Siam Commercial Bank\",\"shortName\": \"SCB Easy\",\"bankCode\": \"SCB\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/bank/SCB.svg\"},{\"id\": \"1048\",\"name\": \"Thanachart Bank Public Company Ltd En\",\"shortName\": \"Thanachart\u00a0i-Net\",\"bankCode\": \"TBANK\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-11APR21/TBANK.svg\"}]"

    /**
     * Seven entries in the same shape as the internet banking list, and both are parsed to the
     * same response type. Here the id values are bare numbers. Several shortNames contain
     * non-breaking spaces, and one is Thai text.
     */
    val counterServiceChannels =
        "[{\"id\": 1051,\"name\": \"Big C Supercenter\",\"shortName\": \"BIG C\u00a0BIG\u00a0Service\",\"bankCode\": \"BIGC\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/CounterService/BigC.svg\"},{\"id\": 1057,\"name\": \"Boonterm\",\"shortName\": \"บุญเติม เคาน์เตอร์ เซอร์วิส\",\"bankCode\": \"BOONTERM\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/new-logo-May2020/Boonterm.png\"},{\"id\": 1056,\"name\": \"CenPay by Central\",\"shortName\": \"CenPay\",\"bankCode\": \"CENPAY\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/new-logo-May2020/CenPay.png\"},{\"id\": 1052,\"name\": \"mPay Station by AIS\",\"shortName\": \"AIS\",\"bankCode\": \"MPAY\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/CounterService/Ais.svg\"},{\"id\": 1053,\"name\": \"Pay Post \",\"shortName\": \"Pay Post \",\"bankCode\": \"PAYATPOST\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/CounterService/Thaipost.svg\"},{\"id\": 1054,\"name\": \"Tesco Lotus Counter Service\",\"shortName\": \"Tesco Lotus\",\"bankCode\": \"TESCO\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/CounterService/TescoLotus.svg\"},{\"id\": 1055,\"name\": \"True Money Shop\",\"shortName\": \"TrueMoney\",\"bankCode\": \"TRUEMONEY\",\"logo\": \"https://qa.static.example/files/qa-static-content/assets/banks/bank-logo-16JUNE21/CounterService/TrueMoney.svg\"}]"

    /**
     * One promotion under the ipp key. startDate is a text timestamp, while endTime, interestRate
     * (3.21) and minimumOrderValue (12000) are bare numbers. Parsing succeeds only if the response
     * class's field types accept those JSON forms.
     */
    val paymentWithInstallment = "{\"ipp\":{\"promotionId\": \"24951\",\"startDate\": \"2021-09-14T09:00:00Z\",\"interestRate\": 3.21,\"minimumOrderValue\": 12000,\"endTime\": 1635699599000,\"createdBy\": \"seller\"}}"
    /**
     * The same shape as paymentWithInstallment, but ipp is an explicit JSON null, so the parsed
     * response carries no promotion object.
     */
    val paymentWithoutInstallment = "{\"ipp\":null}"

    /**
     * Nine bank entries, each with a cardIssuer list of alternate issuer spellings and its own
     * installmentPlans. The second entry has two plans, with installmentPeriod 4 and 6. Every
     * other entry has a single plan with period 4. clientInterestRate is 0 in all plans. Each plan
     * repeats its bank's startDate and endDate values.
     */
    val paymentBankIpps =
        "[{\"id\":210552,\"name\":\"BBL\",\"shortName\":\"BBL\",\"bankCode\":\"BBL\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/BBL.svg\",\"cardIssuer\":[\"bangkok bank public company limited\",\"bangkok bank\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.65,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210553,\"name\":\"Citibank\",\"shortName\":\"Citibank\",\"bankCode\":\"Citibank\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/CitiBank.svg\",\"cardIssuer\":[\"citibank national association\",\"citibank\",\"citibank n.a.\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.55,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000},{\"installmentPeriod\":6,\"interestType\":\"M\",\"bankInterestRate\":0.55,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210554,\"name\":\"SCB\",\"shortName\":\"SCB\",\"bankCode\":\"SCB\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/SCB.svg\",\"cardIssuer\":[\"the siam commercial bank public company limited\",\"siam commercial bank public company limited\",\"siam commercial bank public company ltd.\",\"the siam commercial bank\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.6,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210555,\"name\":\"KTC\",\"shortName\":\"KTC\",\"bankCode\":\"KTC\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/KTC.svg\",\"cardIssuer\":[\"krungthai card public company limited\",\"krungthai card public company\",\" limited\",\"krung thai bank public company limited\",\"krungthai card public company ltd.\",\"ktc\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.66,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210556,\"name\":\"Tbank\",\"shortName\":\"Tbank\",\"bankCode\":\"Tbank\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/TBANK.svg\",\"cardIssuer\":[\"thanachart bank public company limited\",\"thanachart bank public company\",\"thanachart bank public company ltd.\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.55,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210557,\"name\":\"UOB\",\"shortName\":\"UOB\",\"bankCode\":\"UOB\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/UOB.svg\",\"cardIssuer\":[\"united overseas bank(thai)public company limited\",\"united overseas bank thai public company ltd.\",\"united overseas bank (thai) public company limited\",\"united overseas bank limited\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.65,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210558,\"name\":\"KCC\",\"shortName\":\"KCC\",\"bankCode\":\"KCC\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/bank-logo-01July21/Bank/KMA.svg\",\"cardIssuer\":[\"bank of ayudhya public company limited\",\"central credit card bank of ayudhya public company limited\",\"bank of ayudhya public company ltd.\",\"krungsriayudhya card co. ltd.\",\"krungsriayudhya card company limited\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.85,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":210561,\"name\":\"KFC\",\"shortName\":\"First choice\",\"bankCode\":\"KFC\",\"logo\":\"https://cdn.static.example/production-static-content/assets/banks/new-logo-May2020/KFC.png\",\"cardIssuer\":[\"Ayudhya Capital Services Co.\",\"Ltd.\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.85,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]},{\"id\":241496,\"name\":\"TMRW\",\"shortName\":\"TMRW\",\"bankCode\":\"TMRW\",\"logo\":\"https://cdn.static.example/production-static-content/assets/TMRW.png\",\"cardIssuer\":[\"united overseas bank limited\",\"united overseas bank (thai) public company limited\",\"united overseas bank thai public company ltd.\",\"united overseas bank(thai)public company limited\"],\"startDate\":1598891400000,\"endDate\":1640969100000,\"installmentPlans\":[{\"installmentPeriod\":4,\"interestType\":\"M\",\"bankInterestRate\":0.65,\"clientInterestRate\":0,\"startDate\":1598891400000,\"endDate\":1640969100000}]}]"

    /**
     * Two saved cards whose card numbers appear only in masked form. Each card carries a bankCode
     * that also appears in paymentBankIpps, which lets the cards be paired with installment
     * entries by that code.
     */
    val creditCards =
        "[{\"orgIdfier\":\"acme\",\"userCardId\":743907,\"cardToken\":\"CARD_TOKEN_PLACEHOLDER\",\"userId\":39830,\"maskedCardInfo\":\"478448XXXXXX2876\",\"cardType\":\"VI\",\"bankName\":\"BANK OF AYUDHYA PUBLIC COMPANY LIMITED\",\"bankCode\":\"KFC\"},{\"orgIdfier\":\"acme\",\"userCardId\":743908,\"cardToken\":\"CARD_TOKEN_PLACEHOLDER\",\"userId\":39830,\"maskedCardInfo\":\"411111XXXXXX1111\",\"cardType\":\"VI\",\"bankName\":\"Citibank\",\"bankCode\":\"Citibank\"}]"

    /**
     * Parses the nine-entry paymentBankIpps array into a list of response objects, each keeping
     * its nested installmentPlans list.
     */
    fun getBankIpps(): List<GetPaymentBankIppResponse> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Without it,
        // erasure would leave Gson building plain maps instead of GetPaymentBankIppResponse
        // elements.
        return Gson().fromJson<ArrayList<GetPaymentBankIppResponse>>(
            paymentBankIpps,
            object : TypeToken<ArrayList<GetPaymentBankIppResponse>>() {}.type
        )
    }

    /**
     * Returns the two cards from creditCards as response objects, in array order.
     */
    fun getSavedCreditCards(): List<GetCreditCardResponse> {
        // The same TypeToken technique as getBankIpps. The declared ArrayList is returned through
        // the read-only List type.
        return Gson().fromJson<ArrayList<GetCreditCardResponse>>(
            creditCards,
            object : TypeToken<ArrayList<GetCreditCardResponse>>() {}.type
        )
    }

    /**
     * Parses counterServiceChannels into seven GetPaymentMethodResponse items, keeping the order
     * they have in the string.
     */
    fun getCounterServiceChannelList(): List<GetPaymentMethodResponse> {
        // The token names the List interface, so Gson picks its own concrete list implementation
        // for the result.
        return Gson().fromJson<List<GetPaymentMethodResponse>>(
            counterServiceChannels,
            object : TypeToken<List<GetPaymentMethodResponse>>() {}.type
        )
    }

    /**
     * Parses internetBankingChannels into six items of the same type as the counter-service list.
     * Both lists can therefore be shown by the same code.
     */
    fun getInternetBankingChannelList(): List<GetPaymentMethodResponse> {
        return Gson().fromJson<List<GetPaymentMethodResponse>>(
            internetBankingChannels,
            object : TypeToken<List<GetPaymentMethodResponse>>() {}.type
        )
    }

    /**
     * Gives the case where an installment promotion is present, parsed from
     * paymentWithInstallment.
     */
    fun getPaymentWithInstallmentResponse(): GetPaymentInstallmentResponse {
        // The target is a plain class, not a generic one, so passing the Class object is enough
        // and no TypeToken is needed.
        return Gson().fromJson(paymentWithInstallment, GetPaymentInstallmentResponse::class.java)
    }

    /**
     * Gives the case with no promotion. Callers get a response whose ipp field was read from a
     * JSON null.
     */
    fun getPaymentWithoutInstallmentResponse(): GetPaymentInstallmentResponse {
        // Gson sets a field from a JSON null without calling any Kotlin null check, so a field
        // declared non-null in the response class could still hold null here.
        return Gson().fromJson(paymentWithoutInstallment, GetPaymentInstallmentResponse::class.java)
    }
}
