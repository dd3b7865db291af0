// Stand-in for the shop's address and checkout services (the app's AddressService and
// CheckoutMobileService): a signed-in user's delivery addresses, the province / district /
// sub-district / postcode lookups, quotations with their delivery options, the quotation summary,
// the payment channels and a user's recent payment methods (PaymentMobileService's method / recent)
// and the order that checkout creates, which leaves Backend.carts and joins Backend.orders.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Addresses per user (seed.json "addresses", keyed by user id), the place names of seed.json
 * "provinces", and the quotations handed out: a quotation's signature names what was quoted (the user,
 * the address, each shop's lines and the delivery option picked), which the summary prices and the
 * order is made of. Prices, shops and shop promotions are the cart's (CartRoutes).
 */
class CheckoutRoutes(private val backend: Backend) : Area {
    private val cart = CartRoutes(backend)
    private val provinces = backend.data.getAsJsonArray("provinces").map { it.asJsonObject }
    private val deliveryOptions = backend.data.getAsJsonArray("deliveryOptions").map { it.asJsonObject }
    private val addresses = HashMap<String, MutableList<JsonObject>>().apply {
        backend.data.getAsJsonObject("addresses").entrySet().forEach { (user, list) ->
            put(user, list.asJsonArray.map { it.deepCopy().asJsonObject }.toMutableList())
        }
    }
    private var nextAddressId = 9001
    private val paymentChannels = backend.data.getAsJsonArray("paymentChannels")
    /** Per user, the payment methods of their orders, latest first (seed.json "recentPayments"). */
    private val recentPayments = HashMap<String, MutableList<JsonObject>>().apply {
        backend.data.getAsJsonObject("recentPayments").entrySet().forEach { (user, list) ->
            put(user, list.asJsonArray.map { it.deepCopy().asJsonObject }.toMutableList())
        }
    }

    /** A quotation: its user and address, per shop its lines (SKU to quantity) and carrier, and whether club points pay part. */
    private class Quotation(val userId: String, var addressId: Int?, val sellers: Map<String, Map<String, Int>>,
                            val carriers: HashMap<String, Int>, var couponCodes: List<String>, var points: Boolean = false)
    private val quotations = HashMap<String, Quotation>()
    private var orderCount = 0

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val (method, path) = route.split(' ', limit = 2)
        val parts = path.substringBefore('?').split('/').map { java.net.URLDecoder.decode(it, "UTF-8") }
        val handler: (String) -> MockResponse = when {
            path.startsWith("api/v1/address/provinces/") -> return places(parts.drop(4))
            route == "GET api/v1/address" -> { u -> backend.json(200, list(u)) }
            route == "POST api/v1/address" -> { u -> save(u, backend.body(request).asJsonObject, true) }
            route == "PATCH api/v1/address" -> { u -> save(u, backend.body(request).asJsonObject, false) }
            method == "DELETE" && parts.size == 4 && path.startsWith("api/v1/address/") -> { u -> delete(u, parts[3]) }
            route == "POST api/v1/checkouts/quotations" -> { u -> quote(u, backend.body(request).asJsonObject) }
            route == "PUT api/v1/checkouts/quotations" -> { u -> requote(u, backend.body(request).asJsonObject) }
            route == "POST api/v1/checkouts/quotations/summary" -> { u -> summary(u, backend.body(request).asJsonObject) }
            route == "POST api/v3/orders" -> { u -> createOrder(u, backend.body(request).asJsonObject, request) }
            route == "GET api/v1/payment/method" -> { _ -> backend.json(200, paymentChannels) }
            route == "GET api/v1/payment/recent" -> { u -> backend.json(200, JsonArray().apply { recentPayments[u].orEmpty().forEach(::add) }) }
            else -> return null
        }
        return user?.let(handler) ?: backend.unauthorized()
    }

    private fun mine(userId: String) = addresses.getOrPut(userId) { ArrayList() }

    /** AddressResponse: the user's addresses, the default one first. */
    private fun list(userId: String) = backend.obj("count" to mine(userId).size,
        "items" to JsonArray().apply { mine(userId).sortedByDescending { it["defaultAddress"].asBoolean }.forEach { add(it) } })

    /**
     * Adds or changes an address (AddressRequest). The first address is the default; one marked
     * default takes the mark from the others. A name, a phone number and an address line are needed.
     */
    private fun save(userId: String, request: JsonObject, add: Boolean): MockResponse {
        for (key in listOf("fullName", "phoneNo", "addressLine1")) {
            if (request[key]?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank())
                return backend.error(400, "INVALID_ADDRESS", "$key is required")
        }
        val list = mine(userId)
        val old = if (add) null else list.firstOrNull { it["addressIdfier"].asString == request["addressIdfier"]?.asString }
            ?: return backend.error(404, "ADDRESS_NOT_FOUND", "No address ${request["addressIdfier"]}")
        val address = old ?: backend.obj("addressIdfier" to "A${nextAddressId}", "addressId" to nextAddressId++)
            .also { list.add(it) }
        for ((key, value) in request.entrySet()) if (key !in listOf("addressIdfier", "addressId") && !value.isJsonNull) address.add(key, value)
        val makeDefault = request["defaultAddress"]?.takeUnless { it.isJsonNull }?.asBoolean == true || list.size == 1
        if (makeDefault) list.forEach { it.addProperty("defaultAddress", it === address) }
        else if (!address.has("defaultAddress") || address["defaultAddress"].isJsonNull) address.addProperty("defaultAddress", false)
        address.addProperty("address", listOfNotNull(address.text("addressLine1"), address.text("addressLine2"),
            address.text("subDistrictName"), address.text("districtName"), address.text("city"), address.text("zipCode")).joinToString(" "))
        return backend.json(200, backend.obj("id" to address["addressId"].asString, "status" to "success",
            "addressIdfier" to address["addressIdfier"]))
    }

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }

    /** The default address can't be deleted while the user has others; the next one takes the mark otherwise. */
    private fun delete(userId: String, id: String): MockResponse {
        val list = mine(userId)
        val address = list.firstOrNull { it["addressIdfier"].asString == id }
            ?: return backend.error(404, "ADDRESS_NOT_FOUND", "No address $id")
        if (address["defaultAddress"].asBoolean && list.size > 1)
            return backend.error(400, "DEFAULT_ADDRESS", "Choose another default address first")
        list.remove(address)
        return backend.json(200, backend.obj("id" to address["addressId"].asString, "status" to "success", "addressIdfier" to id))
    }

    /** api/v1/address/provinces/{province}[/districts[/{district}/sub-districts[/{sub}/postcodes]]]. */
    private fun places(parts: List<String>): MockResponse {
        val province = provinces.firstOrNull { it["provinceName"].asString == parts[0] }
        val items: List<JsonObject> = when {
            parts.size == 1 -> provinces.filter { parts[0] == "*" || it === province }.map { backend.obj("provinceName" to it["provinceName"]) }
            province == null -> return backend.error(404, "PROVINCE_NOT_FOUND", "No province ${parts[0]}")
            parts.size == 2 -> province.getAsJsonArray("districts").map {
                backend.obj("districtId" to it.asJsonObject["districtId"], "districtName" to it.asJsonObject["districtName"]) }
            else -> {
                val district = province.getAsJsonArray("districts").map { it.asJsonObject }
                    .firstOrNull { it["districtName"].asString == parts[2] } ?: return backend.error(404, "DISTRICT_NOT_FOUND", "No district ${parts[2]}")
                val subs = district.getAsJsonArray("subDistricts").map { it.asJsonObject }
                if (parts.size == 4) subs.map { backend.obj("subDistrictId" to it["subDistrictId"], "subDistrictName" to it["subDistrictName"]) }
                else subs.firstOrNull { it["subDistrictName"].asString == parts[4] }?.getAsJsonArray("postcodes")
                    ?.map { backend.obj("postCode" to it) } ?: return backend.error(404, "SUB_DISTRICT_NOT_FOUND", "No sub-district ${parts[4]}")
            }
        }
        return backend.json(200, backend.obj("count" to items.size, "items" to JsonArray().apply { items.forEach { add(it) } }))
    }

    /** QuotationRequest: the lines are grouped by the shop that sells them, each with the first delivery option. */
    private fun quote(userId: String, request: JsonObject): MockResponse {
        val lines = LinkedHashMap<String, LinkedHashMap<String, Int>>()
        for (seller in request.getAsJsonArray("sellers")?.map { it.asJsonObject }.orEmpty()) {
            for (product in seller.getAsJsonArray("products").map { it.asJsonObject }) {
                val sku = product["skuNumber"].asString
                if (cart.productOf(sku) == null) return backend.error(400, "PRODUCT_NOT_FOUND", "No product $sku")
                val quantity = product["quantity"]?.takeUnless { it.isJsonNull }?.asInt ?: 1
                lines.getOrPut(cart.shopOf(sku)["sellerId"].asString) { LinkedHashMap() }.merge(sku, quantity, Int::plus)
            }
        }
        if (lines.isEmpty()) return backend.error(400, "EMPTY_QUOTATION", "Nothing to check out")
        val addressId = request["addressId"]?.takeUnless { it.isJsonNull }?.asInt ?: defaultAddress(userId)?.get("addressId")?.asInt
        val signature = "Q-$userId-${quotations.size + 1}"
        quotations[signature] = Quotation(userId, addressId, lines, HashMap(), codes(request["couponCodes"]))
        return backend.json(200, quotation(signature))
    }

    private fun codes(element: com.google.gson.JsonElement?) =
        element?.takeUnless { it.isJsonNull }?.asJsonArray?.mapNotNull { it.takeUnless { c -> c.isJsonNull }?.asString }.orEmpty()

    private fun defaultAddress(userId: String) = mine(userId).firstOrNull { it["defaultAddress"].asBoolean } ?: mine(userId).firstOrNull()

    /** UpdateQuotationRequest: another address, coupons or delivery option per sale order. */
    private fun requote(userId: String, request: JsonObject): MockResponse {
        val quotation = quotationOf(userId, request) ?: return noQuotation()
        request["addressId"]?.takeUnless { it.isJsonNull }?.asInt?.let { quotation.addressId = it }
        request["couponCodes"]?.takeUnless { it.isJsonNull }?.let { quotation.couponCodes = codes(it) }
        carriers(quotation, request)
        return backend.json(200, quotation(request["quotationSignature"].asString))
    }

    /** Each sale order (one per shop, its ref is the shop's id) keeps the carrier asked for, if it offers it. */
    private fun carriers(quotation: Quotation, request: JsonObject) {
        for (seller in request.getAsJsonArray("sellers")?.map { it.asJsonObject }.orEmpty()) {
            for (saleOrder in seller.getAsJsonArray("saleOrders")?.map { it.asJsonObject }.orEmpty()) {
                val carrier = saleOrder["carrierId"]?.takeUnless { it.isJsonNull }?.asInt ?: continue
                val ref = saleOrder["saleOrderRef"]?.asString ?: continue
                if (ref in quotation.sellers && carrier in deliveryOptions.indices.map { it + 1 }) quotation.carriers[ref] = carrier
            }
        }
    }

    private fun quotationOf(userId: String, request: JsonObject) =
        quotations[request["quotationSignature"]?.takeUnless { it.isJsonNull }?.asString]?.takeIf { it.userId == userId }

    /** The grand total of the user's quotation that [request] names by its signature, or null (instalment plans are priced on it). */
    fun grandTotal(userId: String, request: JsonObject): Double? =
        quotationOf(userId, request)?.let { priceSummary(it).first["grandTotal"].asDouble }

    private fun noQuotation() = backend.error(400, "INVALID_QUOTATION", "Unknown or expired quotation")

    /** The delivery option [carrierId] (1-based in seed.json "deliveryOptions") for a shop's [subtotal]. */
    private fun option(carrierId: Int, subtotal: Double): JsonObject {
        val seed = deliveryOptions[carrierId - 1]
        val cost = seed["shippingCost"].asDouble
        val free = seed["freeFrom"]?.asDouble?.let { subtotal >= it } ?: false
        return backend.obj("carrierId" to carrierId, "carrierName" to seed["carrierName"], "title" to seed["displayName"],
            "optionType" to seed["optionType"], "optionTypeLabel" to seed["displayName"], "currency" to "฿",
            "minExpectedDeliveryTime" to backend.leadDate(seed["minLeadDays"]),
            "maxExpectedDeliveryTime" to backend.leadDate(seed["maxLeadDays"]),
            "shippingCost" to cost, "platformShippingDiscount" to if (free) cost else 0.0,
            "finalShippingCost" to if (free) 0.0 else cost)
    }

    private fun Quotation.subtotal(sellerId: String) = sellers.getValue(sellerId).entries.sumOf { cart.price(it.key) * it.value }

    private fun Quotation.carrier(sellerId: String) = carriers[sellerId] ?: 1

    /** Each shop's lines less its promotion, by seller id: what the coupons count over. */
    private fun Quotation.afterShop() = cart.afterShop(sellers.values.flatMap { it.entries }.associate { it.key to it.value })

    /** QuotationResponse. */
    private fun quotation(signature: String): JsonObject {
        val quotation = quotations.getValue(signature)
        val sellers = JsonArray()
        for ((sellerId, lines) in quotation.sellers) {
            val shop = cart.shopOf(lines.keys.first())
            val products = JsonArray()
            for ((sku, quantity) in lines) {
                val product = cart.productOf(sku)!!
                products.add(backend.obj("id" to sku, "skuNumber" to sku, "title" to product["title"],
                    "imageUrl" to product["imageUrl"], "price" to cart.price(sku), "priceOriginal" to cart.price(sku),
                    "currency" to "฿", "quantity" to quantity, "minQuantity" to 1, "stock" to 99, "active" to true,
                    "selected" to true, "categoryId" to product["categoryId"]))
            }
            val subtotal = quotation.subtotal(sellerId)
            val options = JsonArray().apply { deliveryOptions.indices.forEach { add(option(it + 1, subtotal)) } }
            sellers.add(backend.obj("id" to sellerId, "name" to shop["name"], "logo" to shop["imageUrl"],
                "saleOrders" to JsonArray().apply {
                    add(backend.obj("saleOrderRef" to sellerId, "products" to products,
                        "defaultDeliveryOption" to option(quotation.carrier(sellerId), subtotal), "deliveryOptions" to options))
                }))
        }
        return backend.obj("data" to backend.obj("quotationSignature" to signature, "quotationData" to signature,
            "quotation" to backend.obj("quotationId" to signature, "defaultAddressId" to quotation.addressId, "sellers" to sellers),
            "invalidProducts" to JsonArray()))
    }

    /** The totals of a quotation: products, shop promotions, coupons and shipping; its coupons; the club points it can use. */
    private fun priceSummary(quotation: Quotation): Triple<JsonObject, JsonArray, Double> {
        var total = 0.0
        var shopDiscount = 0.0
        var shipping = 0.0
        var shippingDiscount = 0.0
        for (sellerId in quotation.sellers.keys) {
            val subtotal = quotation.subtotal(sellerId)
            total += subtotal
            shopDiscount += cart.shopDiscount(cart.shopOf(quotation.sellers.getValue(sellerId).keys.first()), subtotal)
            val option = option(quotation.carrier(sellerId), subtotal)
            shipping += option["shippingCost"].asDouble
            shippingDiscount += option["platformShippingDiscount"].asDouble
        }
        val coupons = cart.coupons(quotation.couponCodes, quotation.afterShop())
        val couponDiscount = coupons.sumOf { it.second }
        // The user's club points, one baht each, pay at most what is left after the discounts.
        val usable = minOf(pointBalance(quotation.userId), total - shopDiscount - couponDiscount)
        val points = if (quotation.points) usable else 0.0
        val discount = shopDiscount + couponDiscount + points
        val shippingAfter = shipping - shippingDiscount
        val summary = backend.obj("currency" to "฿", "totalPrice" to total, "totalShopCouponDiscount" to shopDiscount,
            "totalPlatformDiscount" to couponDiscount, "totalPartnerCouponDiscount" to 0.0, "totalVoucherDiscount" to 0.0,
            "totalZalvatorPointDiscount" to points, "totalDiscount" to discount, "totalPriceAfterDiscount" to total - discount,
            "totalShippingFee" to shipping, "totalSellerShippingDiscount" to 0.0,
            "totalPlatformShippingDiscount" to shippingDiscount, "totalShippingFeeAfterDiscount" to shippingAfter,
            "grandTotal" to total - discount + shippingAfter, "grandTotalDiscount" to discount + shippingDiscount)
        return Triple(summary, JsonArray().apply { coupons.forEach { add(it.first) } }, usable)
    }

    /** The club point balance of [userId] (LoyaltyRoutes' members; 0 for a non-member). */
    private fun pointBalance(userId: String) = members()[userId]?.get("pointBalance")?.asDouble ?: 0.0

    /** LoyaltyRoutes' club members, by user id. */
    private fun members() = backend.areas.filterIsInstance<LoyaltyRoutes>().single().members

    /** QuotationSummaryRequest: the delivery options picked, the coupons and the club points asked for, priced. */
    private fun summary(userId: String, request: JsonObject): MockResponse {
        val quotation = quotationOf(userId, request) ?: return noQuotation()
        request["couponCodes"]?.takeUnless { it.isJsonNull }?.let { quotation.couponCodes = codes(it) }
        request["includeZalvatorPoint"]?.takeUnless { it.isJsonNull }?.let { quotation.points = it.asBoolean }
        carriers(quotation, request)
        val (summary, coupons, usable) = priceSummary(quotation)
        return backend.json(200, backend.obj("data" to backend.obj("quotationSignature" to request["quotationSignature"],
            "quotationData" to request["quotationData"], "coupons" to coupons, "priceSummary" to summary,
            "zalvatorPoint" to backend.obj("availablePoint" to usable, "pointValue" to usable,
                "isZalvaTorClubMember" to (userId in members()),
                "pointBalance" to pointBalance(userId)))))
    }

    /**
     * CreateOrderRequest: one order per shop of the quotation, newest first in Backend.orders in the
     * orders list's shape (a tax invoice's details as their billing address); the bought lines leave
     * the cart. A quotation makes one set of orders: once used, it is unknown. A payment by card,
     * instalment or QR is opened at the gateway (PaymentRoutes), whose page the answer's authorizeUrl
     * names.
     */
    private fun createOrder(userId: String, request: JsonObject, http: RecordedRequest): MockResponse {
        val signature = request["quotationSignature"]?.takeUnless { it.isJsonNull }?.asString
        val quotation = quotationOf(userId, request) ?: return noQuotation()
        val address = mine(userId).firstOrNull { it["addressId"].asInt == quotation.addressId }
            ?: return backend.error(400, "ADDRESS_REQUIRED", "Choose a delivery address")
        val payment = request.getAsJsonObject("payment")
        // The app sends the channel's enum name (QR), the channel lists use its key (QRCODE).
        val paymentType = payment?.get("paymentType")?.takeUnless { it.isJsonNull }?.asString
            ?.let { if (it == "QR") "QRCODE" else it } ?: "COD"
        val status = when (paymentType) {
            "COD" -> "ACCEPTED"
            else -> "PAYMENT_PENDING"
        }
        val placed = DateTimeFormatter.ISO_INSTANT.format(Instant.now().atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS))
        val shippingAddress = backend.obj("fullName" to address["fullName"], "phoneNo" to address["phoneNo"], "address" to address["address"])
        // The tax invoice asked for at checkout is the orders' billing address.
        val tax = request["taxAddress"]?.takeIf { it.isJsonObject }?.asJsonObject?.let {
            backend.obj("fullName" to it["fullName"], "addressLine1" to it["addressLine1"], "branchCode" to it["branchCode"], "vat" to it["taxId"])
        }
        // A shop's coupon goes on that shop's order; the other coupons and the club points pay the orders in turn, and the points are spent.
        val priced = priceSummary(quotation).first
        val points = priced["totalZalvatorPointDiscount"].asDouble
        val coupons = cart.coupons(quotation.couponCodes, quotation.afterShop())
        var couponsLeft = coupons.filter { it.third == null }.sumOf { it.second }
        var pointsLeft = points
        members()[userId]?.let { it.addProperty("pointBalance", it["pointBalance"].asDouble - points) }
        val created = ArrayList<JsonObject>()
        // The order service numbers sellers and categories (its orders' sellerId and categoryId are Ints): S10 is 10, C10 is 10.
        fun number(id: String) = id.filter(Char::isDigit).toInt()
        for ((sellerId, lines) in quotation.sellers) {
            val orderNo = "ZV" + DateTimeFormatter.ofPattern("yyMMdd").format(Instant.now().atOffset(ZoneOffset.UTC)) +
                "%04d".format(9000 + ++orderCount)
            val shop = cart.shopOf(lines.keys.first())
            val subtotal = quotation.subtotal(sellerId)
            val option = option(quotation.carrier(sellerId), subtotal)
            val full = subtotal - cart.shopDiscount(shop, subtotal) + option["finalShippingCost"].asDouble
            val shopCoupon = coupons.filter { it.third == sellerId }.sumOf { it.second }
            val coupon = shopCoupon + minOf(couponsLeft, full - shopCoupon).also { couponsLeft -= it }
            val point = minOf(pointsLeft, full - coupon).also { pointsLeft -= it }
            val total = full - coupon - point
            val products = JsonArray()
            for ((sku, quantity) in lines) {
                val product = cart.productOf(sku)!!
                products.add(backend.obj("id" to sku, "productId" to sku, "title" to product["title"],
                    "categoryId" to number(product["categoryId"].asString), "price" to cart.price(sku), "priceOriginal" to cart.price(sku),
                    "discount" to 0, "quantity" to quantity, "imageUrl" to product["imageUrl"]))
            }
            val shipment = backend.obj("id" to "S${orderNo}1", "shipmentCode" to "SH${orderNo}1", "shipmentStatus" to "PLACED",
                "shippingMethod" to option["optionType"], "carrierName" to option["carrierName"], "canBuyerCancel" to true,
                "canConfirmShipmentReceive" to false, "expectedMinDeliveryDate" to option["minExpectedDeliveryTime"],
                "expectedMaxDeliveryDate" to option["maxExpectedDeliveryTime"], "totalAmount" to total,
                "totalDiscount" to subtotal + option["finalShippingCost"].asDouble - total, "products" to products,
                // What the order's payment summary shows (OrderRoutes).
                "shopDiscount" to cart.shopDiscount(shop, subtotal), "platformDiscount" to coupon, "pointDiscount" to point,
                "shippingFee" to option["shippingCost"], "platformShippingDiscount" to option["platformShippingDiscount"])
            // A premium delivery's date is booked on the shop's booking page (OrderRoutes), as the app's
            // DeliveryOptionModel.isCanBookingDeliveryDate tells which options allow it.
            if (option["optionType"].asString in listOf("premiumDelivery", "premiumAssemblyDelivery")) shipment.add("deliveryDateBooking",
                backend.obj("url" to http.requestUrl!!.let { "${it.scheme}://${it.host}:${it.port}/delivery/booking/${shipment["id"].asString}" },
                    "isBooked" to false))
            created.add(backend.obj("userId" to userId, "orderNo" to orderNo, "orderPlacedDate" to placed,
                "orderStatus" to status, "paymentType" to paymentType, "paymentReferenceNo" to "PAY$orderNo",
                "canOrderCancel" to true, "canRetryPay" to (status == "PAYMENT_PENDING"), "sellerId" to number(sellerId),
                "sellerName" to shop["name"], "totalAmount" to total, "shipments" to JsonArray().apply { add(shipment) },
                "shippingAddress" to shippingAddress,
                "billingAddress" to (tax ?: backend.obj("fullName" to address["fullName"], "addressLine1" to address["address"]))))
        }
        created.reversed().forEach { backend.orders.add(0, it) }
        val bought = backend.carts[userId]
        quotation.sellers.values.forEach { lines -> lines.forEach { (sku, quantity) ->
            bought?.computeIfPresent(sku) { _, had -> (had - quantity).takeIf { it > 0 } }
        } }
        quotations.remove(signature)
        val first = created.first()
        if (payment != null) remember(userId, payment, paymentType, placed)
        val data = backend.obj("orderNo" to first["orderNo"],
            "orderStatus" to status, "paymentType" to paymentType, "transactionId" to first["paymentReferenceNo"],
            "msg" to "success")
        payment?.let { pay ->
            backend.areas.filterIsInstance<PaymentRoutes>().single().payOrders(userId, created.map { it["orderNo"].asString },
                created.sumOf { it["totalAmount"].asDouble }, pay, paymentType, http)
        }?.entrySet()?.forEach { (key, value) -> data.add(key, value) }
        return backend.json(200, backend.obj("data" to data))
    }

    /**
     * The method just paid with, or a card just added, goes first in the user's recent payments (once:
     * an equal one moves up, keeping its card type when [cardType] is not given).
     */
    fun remember(userId: String, payment: JsonObject, paymentType: String, paidAt: String, cardType: String? = null) {
        fun JsonObject.of(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
        val mine = recentPayments.getOrPut(userId) { ArrayList() }
        val used = backend.obj("paymentType" to paymentType, "paidAt" to paidAt, "cardId" to payment.of("cardId"),
            "alias" to payment.of("cardNumber"), "bankCode" to payment.of("bankCode"), "paymentDetail" to payment.of("paymentDetail"))
        val same = mine.filter { old -> listOf("paymentType", "cardId", "paymentDetail").all { old.of(it) == used.of(it) } }
        used.addProperty("cardType", cardType ?: same.firstNotNullOfOrNull { it.of("cardType") })
        mine.removeAll(same)
        mine.add(0, used)
    }
}
