// Stand-in for the shop's payment service (the app's PaymentMobileService: saved cards, adding a
// card with a card token, instalment cards, mobile bankings, transactions) and for the payment
// gateway behind it: the card vault that the Opn SDK stand-in (stubs/opn) sends a card to for a token,
// the gateway's 3-D Secure page that authorizes a new card or an order's card payment, an
// order's Thai QR page with the payer's bank app that pays it, the bank's app that a mobile
// banking payment opens, and the instalment plans that checkout offers. No card is ever charged: the
// gateway answers for the test cards of seed.json "gatewayTestCards" (one authorized, one declined)
// and declines any other number as a test gateway does.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.LocalDate

/**
 * Saved cards per user (seed.json "paymentCards", keyed by user id), the vault's card tokens, and the
 * transactions that adding a card opens: a transaction stays PENDING until its 3-D Secure page is
 * passed, which authorizes the card (PAID, the card saved) or declines it (FAILED with the test
 * card's failure code).
 */
class PaymentRoutes(private val backend: Backend) : Area {
    /** The full number of each saved card, which the gateway keeps and the card lists never show. */
    private val numbers = HashMap<String, String>()
    private val cards = HashMap<String, MutableList<JsonObject>>().apply {
        backend.data.getAsJsonObject("paymentCards").entrySet().forEach { (user, list) ->
            put(user, list.asJsonArray.map { card ->
                card.deepCopy().asJsonObject.also { numbers[it["userCardId"].asString] = it.remove("number").asString }
            }.toMutableList())
        }
    }
    private val testCards = backend.data.getAsJsonArray("gatewayTestCards").associate {
        it.asJsonObject["number"].asString to it.asJsonObject
    }

    /** A vault token: the card it stands for, used once. */
    private class CardToken(val card: JsonObject, var used: Boolean = false)
    private val tokens = HashMap<String, CardToken>()

    /**
     * A transaction with its user, the card number it authorizes (none for a QR payment), where its
     * page returns, and the order it pays (none for adding a card).
     */
    private class Transaction(val userId: String, val number: String?, val redirectUrl: String, val detail: JsonObject,
        val orderNos: List<String> = emptyList())
    private val transactions = LinkedHashMap<String, Transaction>()
    private var next = 1

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val (method, path) = route.split(' ', limit = 2)
        val parts = path.substringBefore('?').split('/')
        val handler: (String) -> MockResponse = when {
            route == "POST tokens" -> return token(backend.body(request).asJsonObject.getAsJsonObject("card"))
            method == "GET" && path.startsWith("payment/3ds/") -> return authorize(parts[2])
            method == "GET" && path.startsWith("payment/qr/") && parts.size == 3 -> return payPage(parts[2])
            method == "POST" && path.startsWith("payment/qr/") && parts.getOrNull(3) == "scan" -> return scan(parts[2], "QR")
            method == "GET" && path.startsWith("payment/bank/") && parts.size == 3 -> return payPage(parts[2])
            method == "POST" && path.startsWith("payment/bank/") && parts.getOrNull(3) == "confirm" -> return scan(parts[2], "MOBILE_BANKING")
            route == "POST api/v1/checkouts/quotations/ipp/validate" -> { u -> ippPromotions(u, backend.body(request).asJsonObject) }
            route == "GET api/v1/payment/card/list" -> { u -> backend.json(200, JsonArray().apply { mine(u).forEach { add(it) } }) }
            route == "POST api/v1/payment/card/token" -> { u -> addCard(u, backend.body(request).asJsonObject, request) }
            route == "POST api/v1/payment/card/list/ipp" -> { u -> ippCards(u, backend.body(request).asJsonObject) }
            route == "GET api/v1/payment/mobile-bankings" -> { _ -> backend.json(200, backend.obj("data" to backend.data["mobileBankings"])) }
            method == "GET" && path.startsWith("api/v1/payment/transaction/") -> { u -> transaction(u, parts[4]) }
            method == "DELETE" && parts.size == 5 && path.startsWith("api/v1/payment/card/") -> { u -> deleteCard(u, parts[4]) }
            // The order service's older payment paths (PaymentService) for the same saved cards.
            route == "GET order-service/apps/v1/orders/payments/user/cards" -> { u -> backend.json(200, JsonArray().apply { mine(u).forEach { add(it) } }) }
            method == "DELETE" && parts.size == 8 && path.startsWith("order-service/apps/v1/orders/payments/user/cards/") -> { u ->
                deleteCard(u, parts[7]).takeUnless { it.status.contains("204") }
                    ?: backend.json(200, backend.obj("status" to "SUCCESS", "count" to mine(u).size))
            }
            else -> return null
        }
        return user?.let(handler) ?: backend.unauthorized()
    }

    private fun mine(userId: String) = cards.getOrPut(userId) { ArrayList() }

    /** The vault's card checks (number by Luhn, expiry not past, 3-4 digit CVV), then a token. */
    private fun token(card: JsonObject?): MockResponse {
        val number = card?.get("number")?.asString.orEmpty()
        val month = card?.get("expiration_month")?.asInt ?: 0
        val year = card?.get("expiration_year")?.asInt ?: 0
        val problem = when {
            !number.matches(Regex("\\d{13,19}")) || !luhn(number) -> "number is invalid"
            month !in 1..12 || LocalDate.of(year.coerceIn(1, 9999), month.coerceIn(1, 12), 1).plusMonths(1) <= LocalDate.now() ->
                "expiration date is invalid"
            !card!!["security_code"].asString.matches(Regex("\\d{3,4}")) -> "security code is invalid"
            else -> null
        }
        if (problem != null) return backend.json(400, backend.obj("object" to "error", "code" to "invalid_card", "message" to problem))
        val id = "tokn_test_" + next++
        tokens[id] = CardToken(card!!.deepCopy())
        return backend.json(200, backend.obj("object" to "token", "id" to id, "used" to false,
            "card" to backend.obj("last_digits" to number.takeLast(4), "name" to card["name"]?.asString)))
    }

    private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
        val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
        if (d > 9) d - 9 else d
    }.sum() % 10 == 0

    /**
     * AddCreditCardResponse: the token is spent on a PENDING card transaction, whose 3-D Secure page
     * (authorizeUrl, on this server) the app opens.
     */
    private fun addCard(userId: String, request: JsonObject, http: RecordedRequest): MockResponse {
        val detail = request.getAsJsonObject("cardDetail")
        val token = tokens[detail?.get("token")?.asString]
        if (token == null || token.used || token.card["number"].asString != detail["number"]?.asString) {
            return backend.error(400, "INVALID_CARD_TOKEN", "The card token is invalid")
        }
        token.used = true
        val id = "TXN" + (100000 + next++)
        val now = Instant.now().toString()
        val transaction = backend.obj("transactionId" to id, "status" to "PENDING", "customerRefNo" to "CARD$id",
            "amount" to 0.0, "currency" to "THB", "paymentType" to "CARD", "createdAt" to now, "updatedAt" to now)
        transactions[id] = Transaction(userId, token.card["number"].asString, request["redirectURL"].asString, transaction)
        return backend.json(200, backend.obj("authorizeUrl" to page(http, "3ds", id), "transactionId" to id))
    }

    private fun page(http: RecordedRequest, kind: String, id: String) =
        http.requestUrl!!.let { "${it.scheme}://${it.host}:${it.port}/payment/$kind/$id" }

    /**
     * Opens the gateway's payment of orders that checkout has just created ([orderNos], [amount]
     * in all): a card or instalment payment with a saved card (`payment.cardId`) gets the 3-D
     * Secure page, a QR payment the QR page with its code, a mobile banking payment the page that
     * opens the chosen bank's app (`payment.paymentDetail`); all return to `payment.redirectUrl`.
     * Answers CreateOrderDataResponse's payment fields, or null for a channel that pays elsewhere
     * (cash on delivery).
     */
    fun payOrders(userId: String, orderNos: List<String>, amount: Double, payment: JsonObject, paymentType: String,
        http: RecordedRequest): JsonObject? {
        val page = when (paymentType) { "CARD", "IPP" -> "3ds"; "QRCODE" -> "qr"; "MOBILE_BANKING" -> "bank"; else -> return null }
        val number = payment["cardId"]?.takeUnless { it.isJsonNull }?.asString
            ?.takeIf { id -> mine(userId).any { it["userCardId"].asString == id } }?.let { numbers[it] }
        val id = "TXN" + (100000 + next++)
        val now = Instant.now()
        // The transaction names the channel as the app's enum does (QR); the order keeps QRCODE.
        val detail = backend.obj("transactionId" to id, "status" to "PENDING", "customerRefNo" to orderNos.first(),
            "amount" to amount, "currency" to "THB", "paymentType" to if (page == "qr") "QR" else paymentType,
            "paymentDetail" to payment["paymentDetail"]?.takeUnless { it.isJsonNull }?.asString,
            "createdAt" to now.toString(), "updatedAt" to now.toString(), "expiresAt" to now.plusSeconds(15 * 60).toString(),
            "metadata" to backend.obj("checkoutSummary" to backend.obj("grandTotal" to amount)))
        payment["ippTerm"]?.takeUnless { it.isJsonNull }?.let { detail.add("ippTerm", it) }
        val redirect = payment["redirectUrl"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        transactions[id] = Transaction(userId, number, redirect, detail, orderNos)
        // The orders keep the method they are paid with, which their detail shows and pay again uses.
        val method = backend.obj("cardId" to payment["cardId"], "bankCode" to payment["bankCode"], "ippTerm" to payment["ippTerm"],
            "paymentDetail" to payment["paymentDetail"])
        backend.orders.filter { it["orderNo"].asString in orderNos }.forEach { it.add("paymentMethod", method) }
        return backend.obj("authorizeUrl" to page(http, page, id), "transactionId" to id, "expireAt" to detail["expiresAt"],
            "scannableCode" to if (page == "qr") qrCode(id, amount) else null)
    }

    /**
     * GetOrderDetailPaymentTransactionResponse of an order awaiting payment: the method it was made with
     * (its `paymentMethod`: a saved card, a plan's term, a bank) and its latest transaction, if any.
     */
    fun transactionOf(order: JsonObject): JsonObject {
        val orderNo = order["orderNo"].asString
        val method = order.getAsJsonObject("paymentMethod") ?: JsonObject()
        fun JsonObject.of(key: String) = get(key)?.takeUnless { it.isJsonNull }
        val cardId = method.of("cardId")?.asString
        val card = cards.values.flatten().firstOrNull { it["userCardId"].asString == cardId }
        return backend.obj("transactionId" to transactions.entries.lastOrNull { orderNo in it.value.orderNos }?.key,
            "paymentType" to order["paymentType"], "currency" to "THB", "cardId" to card?.get("userCardId"),
            "alias" to card?.let { "XXXX-XXXX-XXXX-" + numbers.getValue(cardId!!).takeLast(4) }, "cardType" to card?.get("cardType"),
            "bankCode" to (method.of("bankCode") ?: card?.get("bankCode")), "ippTerm" to method.of("ippTerm"),
            "paymentDetail" to method.of("paymentDetail"))
    }

    /** A Thai QR (PromptPay) payload of the gateway's merchant for [amount], referring to transaction [id]. */
    private fun qrCode(id: String, amount: Double) =
        "00020101021230410016A000000677010112011501075536000031502" + id + "5303764540" + "%.2f".format(amount) + "5802TH6304"

    /**
     * The QR page that the app shows, or the mobile banking page that the bank's app opens: while
     * unpaid it shows the code (the amount to confirm); once the payer's bank has paid it, it returns
     * to the app's redirect URL with the transaction id, as the gateway's page does.
     */
    private fun payPage(id: String): MockResponse {
        val transaction = transactions[id] ?: return backend.error(404, "NOT_FOUND", "No transaction $id")
        if (transaction.detail["status"].asString == "PENDING") {
            val what = if (transaction.detail["paymentType"].asString == "QR") "Thai QR" else "Pay with your bank's app:"
            return MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
                .setBody("<html><body>$what ${transaction.detail["amount"]} THB</body></html>")
        }
        return back(transaction, id)
    }

    /**
     * The payer's bank app pays transaction [id] of [paymentType]: a scanned QR code, or the mobile
     * banking payment that the payer confirms in the bank's app.
     */
    private fun scan(id: String, paymentType: String): MockResponse {
        val transaction = transactions[id]?.takeIf { it.orderNos.isNotEmpty() && it.detail["paymentType"].asString == paymentType }
            ?: return backend.error(404, "NOT_FOUND", "No $paymentType payment $id")
        if (transaction.detail["status"].asString != "PENDING") return backend.error(409, "ALREADY_PAID", "The code is used")
        paid(transaction)
        return backend.json(200, transaction.detail)
    }

    /** Marks [transaction] paid; the orders it pays are accepted and can't be paid again. */
    private fun paid(transaction: Transaction) {
        transaction.detail.addProperty("status", "PAID")
        transaction.detail.addProperty("paidAt", Instant.now().toString())
        transaction.detail.addProperty("updatedAt", Instant.now().toString())
        ordersOf(transaction).forEach { it.addProperty("orderStatus", "ACCEPTED"); it.addProperty("canRetryPay", false) }
    }

    private fun ordersOf(transaction: Transaction) = backend.orders.filter { it["orderNo"].asString in transaction.orderNos }

    private fun back(transaction: Transaction, id: String) = MockResponse().setResponseCode(302)
        .setHeader("Location", transaction.redirectUrl + "?transactionId=" + id)
        .setBody("<html><body>3-D Secure</body></html>")

    /**
     * The gateway's 3-D Secure page, as the card holder passes it: the test card's result is set on the
     * transaction (an authorized card is saved to the user's cards) and the page returns to the app's
     * redirect URL with the transaction id.
     */
    private fun authorize(id: String): MockResponse {
        val transaction = transactions[id]?.takeIf { it.detail["paymentType"].asString in setOf("CARD", "IPP") }
            ?: return backend.error(404, "NOT_FOUND", "No transaction $id")
        val detail = transaction.detail
        if (detail["status"].asString == "PENDING") {
            val number = transaction.number.orEmpty()
            val result = testCards[number]
            val failure = result?.get("failureCode")?.asString ?: if (result == null) "invalid_account_number" else null
            detail.addProperty("updatedAt", Instant.now().toString())
            if (failure == null && transaction.orderNos.isNotEmpty()) {
                paid(transaction)
                detail.add("cardInfo", backend.obj("cardId" to numbers.entries.firstOrNull { it.value == number }?.key,
                    "alias" to "XXXX-XXXX-XXXX-" + number.takeLast(4), "bankCode" to result!!["bankCode"], "cardType" to result["cardType"]))
            } else if (failure == null) {
                val card = backend.obj("userCardId" to "CARD" + id.removePrefix("TXN"), "bankCode" to result!!["bankCode"],
                    "bankName" to result["bankName"], "cardType" to result["cardType"],
                    "maskedCardInfo" to number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4))
                mine(transaction.userId).add(card)
                numbers[card["userCardId"].asString] = number
                // The new card is what checkout offers first (its recent payments).
                backend.areas.filterIsInstance<CheckoutRoutes>().single().remember(transaction.userId,
                    backend.obj("cardId" to card["userCardId"], "cardNumber" to "XXXX-XXXX-XXXX-" + number.takeLast(4),
                        "bankCode" to card["bankCode"]), "CARD", Instant.now().toString(),
                    mapOf("VI" to "VISA", "MA" to "MASTERCARD")[card["cardType"].asString] ?: card["cardType"].asString)
                detail.addProperty("status", "PAID")
                detail.addProperty("paidAt", Instant.now().toString())
                detail.add("cardInfo", backend.obj("cardId" to card["userCardId"], "bankCode" to card["bankCode"], "cardType" to card["cardType"]))
            } else {
                detail.addProperty("status", "FAILED")
                detail.addProperty("failureCode", failure)
                detail.addProperty("failureMessage", result?.get("failureMessage")?.asString ?: "The card was declined")
                ordersOf(transaction).forEach { it.addProperty("orderStatus", "PAYMENT_FAILED") }
            }
        }
        return back(transaction, id)
    }

    /** GetPaymentTransactionDetailResponse of one of the user's transactions. */
    private fun transaction(userId: String, id: String): MockResponse {
        val transaction = transactions[id]?.takeIf { it.userId == userId }
            ?: return backend.error(404, "TRANSACTION_NOT_FOUND", "No transaction $id")
        return backend.json(200, transaction.detail)
    }

    private fun deleteCard(userId: String, cardId: String): MockResponse {
        if (!mine(userId).removeIf { it["userCardId"].asString == cardId }) {
            return backend.error(404, "CARD_NOT_FOUND", "No saved card $cardId")
        }
        return MockResponse().setResponseCode(204)
    }

    /**
     * ValidateIPPPromotionsResponse for the quotation that checkout names (seed.json "ippPromotions"):
     * the plan terms, each bank's plans (payable from its minimum amount, the monthly amount at its
     * rate on the quotation's grand total) and the conditions; instalments are possible when some
     * plan's minimum is reached.
     */
    private fun ippPromotions(userId: String, request: JsonObject): MockResponse {
        val amount = backend.areas.filterIsInstance<CheckoutRoutes>().single().grandTotal(userId, request)
            ?: return backend.error(400, "INVALID_QUOTATION", "Unknown or expired quotation")
        val promotions = backend.data.getAsJsonObject("ippPromotions")
        val banks = JsonArray()
        for (bank in promotions.getAsJsonArray("banks").map { it.deepCopy().asJsonObject }) {
            bank.getAsJsonArray("ippLists").map { it.asJsonObject }.forEach { plan -> price(plan, amount) }
            banks.add(bank)
        }
        val payable = banks.any { bank -> bank.asJsonObject.getAsJsonArray("ippLists").any { it.asJsonObject["isPayable"].asBoolean } }
        return backend.json(200, backend.obj("canInstallment" to payable, "terms" to promotions["terms"],
            "ippDescriptions" to banks, "ippConditionHtml" to promotions["conditionHtml"]))
    }

    /** Sets [plan]'s monthly amount for [amount] at its rate, and whether [amount] reaches its minimum. */
    private fun price(plan: JsonObject, amount: Double) {
        val term = plan["term"].asInt
        val rate = plan["rate"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        plan.addProperty("monthlyAmount", Math.round(amount * (1 + rate / 100) / term * 100) / 100.0)
        plan.addProperty("isPayable", amount >= (plan["minAmount"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0))
    }

    /**
     * IPPDescriptionResponse of each saved card whose bank has plans among the asked descriptions: the
     * bank's plans, each payable from its minimum amount, with the monthly amount at its rate.
     */
    private fun ippCards(userId: String, request: JsonObject): MockResponse {
        val amount = request["amount"].asDouble
        val descriptions = request.getAsJsonArray("ippDescriptions")?.map { it.asJsonObject }.orEmpty()
        val answer = JsonArray()
        for (card in mine(userId)) {
            val plans = descriptions.firstOrNull { it["bankCode"]?.asString == card["bankCode"].asString }
                ?.getAsJsonArray("ippLists") ?: continue
            val lists = JsonArray()
            for (plan in plans.map { it.deepCopy().asJsonObject }) {
                price(plan, amount)
                lists.add(plan)
            }
            answer.add(backend.obj("id" to card["userCardId"], "maskedCard" to card["maskedCardInfo"], "cardType" to card["cardType"],
                "bankCode" to card["bankCode"], "bankName" to card["bankName"], "ippLists" to lists))
        }
        return backend.json(200, answer)
    }
}
