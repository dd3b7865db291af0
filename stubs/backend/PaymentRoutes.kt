// Stand-in for the shop's payment service (the app's PaymentMobileService: saved cards, adding a
// card with a card token, instalment cards, mobile bankings, transactions) and for the payment
// gateway behind it: the card vault that the Opn SDK stand-in (stubs/opn) sends a card to for a token,
// and the gateway's 3-D Secure page that authorizes a new card. No card is ever charged: the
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
    private val cards = HashMap<String, MutableList<JsonObject>>().apply {
        backend.data.getAsJsonObject("paymentCards").entrySet().forEach { (user, list) ->
            put(user, list.asJsonArray.map { it.deepCopy().asJsonObject }.toMutableList())
        }
    }
    private val testCards = backend.data.getAsJsonArray("gatewayTestCards").associate {
        it.asJsonObject["number"].asString to it.asJsonObject
    }

    /** A vault token: the card it stands for, used once. */
    private class CardToken(val card: JsonObject, var used: Boolean = false)
    private val tokens = HashMap<String, CardToken>()

    /** A transaction with its user, the card it authorizes and where the 3-D Secure page returns. */
    private class Transaction(val userId: String, val card: JsonObject, val redirectUrl: String, val detail: JsonObject)
    private val transactions = LinkedHashMap<String, Transaction>()
    private var next = 1

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val (method, path) = route.split(' ', limit = 2)
        val parts = path.substringBefore('?').split('/')
        val handler: (String) -> MockResponse = when {
            route == "POST tokens" -> return token(backend.body(request).asJsonObject.getAsJsonObject("card"))
            method == "GET" && path.startsWith("payment/3ds/") -> return authorize(parts[2])
            route == "GET api/v1/payment/card/list" -> { u -> backend.json(200, JsonArray().apply { mine(u).forEach { add(it) } }) }
            route == "POST api/v1/payment/card/token" -> { u -> addCard(u, backend.body(request).asJsonObject, request) }
            route == "POST api/v1/payment/card/list/ipp" -> { u -> ippCards(u, backend.body(request).asJsonObject) }
            route == "GET api/v1/payment/mobile-bankings" -> { _ -> backend.json(200, backend.obj("data" to backend.data["mobileBankings"])) }
            method == "GET" && path.startsWith("api/v1/payment/transaction/") -> { u -> transaction(u, parts[4]) }
            method == "DELETE" && parts.size == 5 && path.startsWith("api/v1/payment/card/") -> { u -> deleteCard(u, parts[4]) }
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
        transactions[id] = Transaction(userId, token.card, request["redirectURL"].asString, transaction)
        val url = http.requestUrl!!
        return backend.json(200, backend.obj("authorizeUrl" to "${url.scheme}://${url.host}:${url.port}/payment/3ds/$id",
            "transactionId" to id))
    }

    /**
     * The gateway's 3-D Secure page, as the card holder passes it: the test card's result is set on the
     * transaction (an authorized card is saved to the user's cards) and the page returns to the app's
     * redirect URL with the transaction id.
     */
    private fun authorize(id: String): MockResponse {
        val transaction = transactions[id] ?: return backend.error(404, "NOT_FOUND", "No transaction $id")
        val detail = transaction.detail
        if (detail["status"].asString == "PENDING") {
            val number = transaction.card["number"].asString
            val result = testCards[number]
            val failure = result?.get("failureCode")?.asString ?: if (result == null) "invalid_account_number" else null
            detail.addProperty("updatedAt", Instant.now().toString())
            if (failure == null) {
                val card = backend.obj("userCardId" to "CARD" + id.removePrefix("TXN"), "bankCode" to result!!["bankCode"],
                    "bankName" to result["bankName"], "cardType" to result["cardType"],
                    "maskedCardInfo" to number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4))
                mine(transaction.userId).add(card)
                detail.addProperty("status", "PAID")
                detail.addProperty("paidAt", Instant.now().toString())
                detail.add("cardInfo", backend.obj("cardId" to card["userCardId"], "bankCode" to card["bankCode"], "cardType" to card["cardType"]))
            } else {
                detail.addProperty("status", "FAILED")
                detail.addProperty("failureCode", failure)
                detail.addProperty("failureMessage", result?.get("failureMessage")?.asString ?: "The card was declined")
            }
        }
        return MockResponse().setResponseCode(302)
            .setHeader("Location", transaction.redirectUrl + "?transactionId=" + id)
            .setBody("<html><body>3-D Secure</body></html>")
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
                val term = plan["term"].asInt
                val rate = plan["rate"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
                plan.addProperty("monthlyAmount", Math.round(amount * (1 + rate / 100) / term * 100) / 100.0)
                plan.addProperty("isPayable", amount >= (plan["minAmount"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0))
                lists.add(plan)
            }
            answer.add(backend.obj("id" to card["userCardId"], "maskedCard" to card["maskedCardInfo"], "cardType" to card["cardType"],
                "bankCode" to card["bankCode"], "bankName" to card["bankName"], "ippLists" to lists))
        }
        return backend.json(200, answer)
    }
}
