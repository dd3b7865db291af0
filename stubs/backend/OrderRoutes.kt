// Stand-in for the shop's order service (the app's OrderService): a signed-in buyer's orders by status
// group with paging, an order's and a shipment's detail, the shipment timeline, cancel and confirm
// receipt, on Backend.orders (seeded from seed.json's "orders", appended to by checkout); and the
// warranties of the delivered products (MaintenanceService); the Service page's installation
// services (ServiceInstallerService), over seed.json's "installerServices"; and the delivery date
// booking of a premium delivery (DeliveryService's inquiry, and the shop's booking page that the
// shipment's deliveryDateBooking.url opens in the app's web view).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class OrderRoutes(private val backend: Backend) : Area {
    init {
        backend.data.getAsJsonArray("orders")?.forEach { backend.orders.add(it.deepCopy().asJsonObject) }
    }

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val (method, path) = route.split(' ', limit = 2)
        val parts = path.substringBefore('?').split('/')
        if (method == "GET" && parts.getOrNull(2) == "warranties") return user?.let { warranties(it, parts.drop(3), request) }
        if (method == "GET" && path == "api/v1/installer/highlight") return json(installerHighlights())
        if (method == "GET" && path == "api/v1/installer/popular") return json(installerPopular())
        // delivery/booking/{shipmentId}: the booking page; api/v1/delivery/booking/{orderNo}: the inquiry.
        if (parts.size == 3 && parts[0] == "delivery" && parts[1] == "booking") return bookingPage(method, parts[2], request)
        if (method == "GET" && parts.size == 5 && path.startsWith("api/v1/delivery/booking/"))
            return user?.let { bookingInquiry(it, parts[4]) } ?: backend.unauthorized()
        if (parts.size < 3 || parts[0] != "api" || parts[2] != "orders") return null
        if (user == null) return backend.unauthorized()
        val url = request.requestUrl!!
        val rest = parts.drop(3)
        return when {
            // api/v1/orders/{groupType}
            method == "GET" && parts[1] == "v1" && rest.size == 1 ->
                json(page(user, url.queryParameter("page"), url.queryParameter("limit")) { inGroup(it, rest[0]) }
                    .map { listed(it) })
            // api/v1/orders/share/{productId}: the bought product's web link, to share
            method == "GET" && parts[1] == "v1" && rest.size == 2 && rest[0] == "share" ->
                backend.products[rest[1]]?.let { json(backend.obj("shareUrl" to backend.productLink(rest[1]))) }
            // api/v1/orders/detail/{orderNo}
            method == "GET" && rest.size == 2 && rest[0] == "detail" -> order(user, rest[1])?.let { json(detail(it)) }
            // api/v1/orders/detail/{orderNo}/shipments/{shipmentId}[/tracking-timelines]
            method == "GET" && rest.size >= 4 && rest[0] == "detail" && rest[2] == "shipments" -> {
                val order = order(user, rest[1]) ?: return notFound(rest[1])
                val shipment = shipment(order, rest[3]) ?: return notFound(rest[3])
                if (rest.size == 4) json(shipmentDetail(order, shipment)) else json(timeline(order, shipment))
            }
            // api/v1/orders/shipments/{shipmentId}/delivered
            method == "PUT" && rest.size == 3 && rest[0] == "shipments" && rest[2] == "delivered" ->
                confirmReceive(user, rest[1])
            // api/v1/orders/{orderNo}/cancel and api/v1/orders/shipments/{shipmentId}/cancel
            method == "POST" && rest.lastOrNull() == "cancel" -> cancel(user, rest, backend.body(request).asJsonObject)
            // api/v3/orders/{orderNo}/repay
            method == "POST" && rest.size == 2 && rest[1] == "repay" -> repay(user, rest[0], request)
            // api/v2/orders and api/v3/orders?status=to_pay
            // api/v2/orders/{orderNo} and api/v3/orders/{orderNo}
            method == "GET" && parts[1] != "v1" && rest.size == 1 -> order(user, rest[0])?.let { json(detailV2(it)) }
            method == "GET" && parts[1] != "v1" && rest.isEmpty() ->
                json(page(user, url.queryParameter("page"), url.queryParameter("limit")) {
                    inGroup(it, url.queryParameter("status").orEmpty())
                }.map { bySeller(it) })
            else -> null
        } ?: notFound(path)
    }

    private fun json(body: Any): MockResponse = when (body) {
        is List<*> -> backend.json(200, JsonArray().apply { body.forEach { add(it as JsonObject) } })
        else -> backend.json(200, body as JsonObject)
    }

    private val installer get() = backend.data.getAsJsonObject("installerServices")

    /** GetServiceHighlightResponse: each highlight's products with their current price, from the products. */
    private fun installerHighlights(): List<JsonObject> = installer.getAsJsonArray("highlights").map { it.asJsonObject }.map { highlight ->
        backend.obj("header" to highlight["header"], "skus" to JsonArray().apply {
            highlight.getAsJsonArray("skus").mapNotNull { backend.products[it.asString]?.asJsonObject }.forEach { product ->
                add(backend.obj("objectId" to product["skuNumber"], "title" to product["title"], "price" to product["price"],
                    "priceOriginal" to product["price"], "currencySymbol" to "฿", "unit" to "set",
                    "gallery" to JsonArray().apply { add(backend.obj("type" to "IMAGE", "url" to product["imageUrl"])) }))
            }
        })
    }

    /** GetServiceInstallerResponse: the service categories, each with the page that books it. */
    private fun installerPopular() = backend.obj(
        "categories" to installer["categories"].deepCopy(), "otherCategoriesText" to installer["otherCategoriesText"],
        "otherCategoriesLinkUrl" to installer["otherCategoriesLinkUrl"],
    )

    private fun notFound(what: String) = backend.error(404, "ORDER_NOT_FOUND", "No order $what")

    private fun mine(user: String) = backend.orders.filter { it["userId"]?.asString == user }

    private fun order(user: String, orderNo: String) = mine(user).firstOrNull { it["orderNo"].asString == orderNo }

    private fun shipments(order: JsonObject) = order.getAsJsonArray("shipments")?.map { it.asJsonObject }.orEmpty()

    private fun shipment(order: JsonObject, id: String) = shipments(order).firstOrNull { it["id"].asString == id }

    /** One page of the user's orders that [filter] keeps; pages count from 0, as the app's paging sources ask. */
    private fun page(user: String, page: String?, limit: String?, filter: (JsonObject) -> Boolean): List<JsonObject> {
        val size = limit?.toIntOrNull() ?: 10
        val from = (page?.toIntOrNull() ?: 0) * size
        return mine(user).filter(filter).drop(from).take(size)
    }

    /** The status groups of the order tabs (TabMyOrderState), by the order's status. */
    private fun inGroup(order: JsonObject, group: String): Boolean {
        val status = order["orderStatus"].asString
        return when (group.uppercase()) {
            "ALL" -> true
            "TO_PAY" -> status in listOf("PAYMENT_INITIATED", "PAYMENT_PENDING", "PAYMENT_FAILED")
            "TO_SHIP" -> status in listOf("PLACED", "ACCEPTED", "READYTOSHIP")
            "TO_RECEIVE" -> status == "IN_TRANSIT"
            "COMPLETED" -> status in listOf("DELIVERED", "COMPLETED", "PARTIALLY_DELIVERED")
            "CANCELLED" -> status in listOf("CANCELLED", "PAYMENT_EXPIRED")
            else -> false
        }
    }

    /** The order as the list answers it, without the stand-in's own keys; each shipment with its status in words. */
    private fun listed(order: JsonObject) = order.deepCopy().apply {
        for (key in listOf("userId", "shippingAddress", "billingAddress", "paymentMethod")) remove(key)
        shipments(this).forEach { it.add("shipmentStatusInfo", statusInfo(order, it)) }
    }

    /**
     * ShipmentStatusInfo: the shipment's state as the order tabs word it (To pay while its order awaits
     * payment, then To ship, To receive, Delivered or Cancelled), with a title and a line on what comes next.
     */
    private fun statusInfo(order: JsonObject, shipment: JsonObject): JsonObject {
        val status = shipment["shipmentStatus"].asString
        val (title, tag, description) = when (order["orderStatus"].asString) {
            "PAYMENT_INITIATED" -> Triple("Waiting for payment", "To pay", "Please complete your payment.")
            "PAYMENT_PENDING" -> Triple("Payment pending", "To pay", "We are confirming your payment.")
            "PAYMENT_FAILED" -> Triple("Payment failed", "To pay", "Please pay again to place this order.")
            "PAYMENT_EXPIRED" -> Triple("Payment expired", "Cancelled", "The payment time for this order has expired.")
            else -> when (status) {
                "PLACED", "ACCEPTED" -> Triple(stepTitles[status]!!, "To ship", "The seller is preparing your order.")
                "READYTOSHIP" -> Triple(stepTitles[status]!!, "To ship", "Your order is ready to be shipped.")
                "AWAITING_CONFIRMATION" -> Triple(stepTitles[status]!!, "To receive", "Your order is on the way.")
                "DELIVERED" -> Triple("Order delivered", "Delivered", "Your order has been delivered.")
                "CANCELLED" -> Triple(stepTitles[status]!!, "Cancelled", "This order was cancelled.")
                else -> Triple(status, status, "")
            }
        }
        return backend.obj("title" to title, "statusMessage" to tag, "description" to description)
    }

    /** GetMyOrderResponseV2: the order's shipments under its seller. */
    private fun bySeller(order: JsonObject): JsonObject {
        val shipments = JsonArray().apply { shipments(order).forEach { add(it.deepCopy()) } }
        val seller = backend.obj("sellerId" to order["sellerId"], "sellerName" to order["sellerName"],
            "shipmentStatus" to shipments.firstOrNull()?.asJsonObject?.get("shipmentStatus"),
            "shipmentStatusInfo" to shipments(order).firstOrNull()?.let { statusInfo(order, it) }, "shipments" to shipments)
        return backend.obj("orderNo" to order["orderNo"], "totalAmount" to order["totalAmount"],
            "canOrderCancel" to order["canOrderCancel"], "canRetryPay" to order["canRetryPay"],
            "paymentType" to order["paymentType"], "orderStatus" to order["orderStatus"],
            "sellers" to JsonArray().apply { add(seller) })
    }

    /**
     * GetOrderDetailResponse: the order by seller, with its addresses, payment and item count; an order
     * awaiting payment carries the payment it was made with (its paymentTransaction), which pay again uses.
     */
    private fun detailV2(order: JsonObject): JsonObject {
        val first = shipments(order).firstOrNull()
        val shipments = JsonArray().apply {
            shipments(order).forEach {
                add(backend.obj("id" to it["id"], "shipmentCode" to it["shipmentCode"], "products" to detailProducts(it),
                    "payment" to payment(order, listOf(it))))
            }
        }
        val quantity = shipments(order).sumOf { shipment -> lines(shipment).sumOf { it["quantity"].asInt } }
        return backend.obj(
            "orderNo" to order["orderNo"], "currencySymbol" to "฿", "canRetryPay" to order["canRetryPay"],
            "shouldShowCancel" to order["canOrderCancel"], "shipmentStatus" to first?.get("shipmentStatus"),
            "canConfirmShipmentReceive" to first?.get("canConfirmShipmentReceive"), "paymentExpiryInHours" to 24,
            "shippingAddress" to order["shippingAddress"], "billingAddress" to order["billingAddress"],
            "payment" to payment(order, shipments(order)), "quantity" to quantity,
            "paymentTransaction" to if (order["canRetryPay"]?.asBoolean == true) payments.transactionOf(order) else null,
            "sellers" to JsonArray().apply {
                add(backend.obj("sellerId" to order["sellerId"], "sellerName" to order["sellerName"],
                    "totalAmount" to order["totalAmount"], "quantity" to quantity, "shipments" to shipments))
            },
        )
    }

    private val payments get() = backend.areas.filterIsInstance<PaymentRoutes>().single()

    private fun lines(shipment: JsonObject) = shipment.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty()

    /**
     * GetOrderDetailPaymentResponse of [shipments] of [order]: the lines' subtotal, and the shop and
     * platform discounts, shipping and club points that checkout gave each shipment (none for the seed's).
     */
    private fun payment(order: JsonObject, shipments: List<JsonObject>): JsonObject {
        fun sum(key: String) = shipments.sumOf { it[key]?.asDouble ?: 0.0 }
        val subtotal = shipments.sumOf { shipment -> lines(shipment).sumOf { it["price"].asDouble * it["quantity"].asInt } }
        val (shop, platform, shipping, shippingOff) = listOf("shopDiscount", "platformDiscount", "shippingFee", "platformShippingDiscount").map(::sum)
        return backend.obj(
            "paymentType" to order["paymentType"], "merchandiseSubtotal" to subtotal, "shopDiscount" to shop,
            "platformDiscount" to platform, "discountedSubtotal" to subtotal - shop - platform,
            "shippingFee" to shipping, "platformShippingDiscount" to shippingOff,
            "discountedShippingFee" to shipping - shippingOff, "nnPointDiscount" to sum("pointDiscount"),
            "totalAmount" to sum("totalAmount"),
        )
    }

    /**
     * Pay again (RetryPaymentRequest): an order still awaiting payment gets a new payment at the gateway
     * with the method asked (PaymentRoutes.payOrders, completed there as at checkout); answers
     * DataRetryPaymentResponse. An order paid, cancelled or expired can't be paid again.
     */
    private fun repay(user: String, orderNo: String, http: RecordedRequest): MockResponse {
        val order = order(user, orderNo) ?: return notFound(orderNo)
        if (order["canRetryPay"]?.asBoolean != true) {
            return backend.error(400, "ORDER_NOT_PAYABLE", "Order $orderNo is not awaiting payment")
        }
        val request = backend.body(http).asJsonObject
        val paymentType = request["paymentType"]?.takeUnless { it.isJsonNull }?.asString?.let { if (it == "QR") "QRCODE" else it }
            ?: return backend.error(400, "PAYMENT_TYPE_REQUIRED", "Choose a payment method")
        val amount = order["totalAmount"].asDouble
        val opened = payments.payOrders(user, listOf(orderNo), amount, request, paymentType, http)
            ?: return backend.error(400, "PAYMENT_TYPE_NOT_SUPPORTED", "$paymentType can't pay again")
        order.addProperty("paymentType", paymentType)
        return backend.json(200, backend.obj("data" to backend.obj(
            "transactionId" to opened["transactionId"], "paymentType" to paymentType, "status" to "PENDING",
            "customerRefNo" to orderNo, "cardId" to request["cardId"], "amount" to amount, "currency" to "THB",
            "authorizeUrl" to opened["authorizeUrl"], "scannableCode" to opened["scannableCode"], "ippTerm" to request["ippTerm"],
            "expiresAt" to opened["expireAt"], "redirectUrl" to request["redirectUrl"],
        )))
    }

    private fun detailProducts(shipment: JsonObject) = JsonArray().apply {
        shipment.getAsJsonArray("products")?.forEach { add(it.deepCopy()) }
    }

    /** GetMobileOrderDetailResponse: the order with each shipment's detail. */
    private fun detail(order: JsonObject) = backend.obj(
        "orderNo" to order["orderNo"], "currencySymbol" to "฿", "billingAddress" to order["billingAddress"],
        "installmentPaymentEnabled" to false,
        "shipments" to JsonArray().apply { shipments(order).forEach { add(shipmentDetail(order, it)) } },
        "payment" to payment(order, shipments(order)),
    )

    /** GetOrderDetailShipmentResponse: one shipment with its order's address, payment and seller. */
    private fun shipmentDetail(order: JsonObject, shipment: JsonObject): JsonObject {
        val status = shipment["shipmentStatus"].asString
        return backend.obj(
            "id" to shipment["id"], "orderNo" to order["orderNo"], "orderPlacedDate" to order["orderPlacedDate"],
            "shipmentCode" to shipment["shipmentCode"], "shipmentStatus" to status, "currencySymbol" to "฿",
            "sellerId" to order["sellerId"], "sellerName" to order["sellerName"],
            "canRetryPay" to order["canRetryPay"], "canConfirmShipmentReceive" to shipment["canConfirmShipmentReceive"],
            "shouldShowCancel" to shipment["canBuyerCancel"],
            "expectedMinDeliveryDate" to shipment["expectedMinDeliveryDate"],
            "expectedMaxDeliveryDate" to shipment["expectedMaxDeliveryDate"],
            "billingAddress" to order["billingAddress"], "deliveryDateBooking" to shipment["deliveryDateBooking"],
            "products" to detailProducts(shipment),
            "payment" to payment(order, listOf(shipment)),
            "shipmentInfo" to backend.obj(
                "shippingAddress" to order["shippingAddress"],
                "shippingDetail" to backend.obj("carrierName" to shipment["carrierName"],
                    "shippingMethod" to shipment["shippingMethod"], "title" to shipment["carrierName"], "isViewDetail" to true),
                "status" to backend.obj("title" to (stepTitles[status] ?: status)),
            ),
        )
    }

    /** DeliveryBookingResponse: whether the order has a premium delivery whose date is not booked yet. */
    private fun bookingInquiry(user: String, orderNo: String): MockResponse {
        val order = order(user, orderNo) ?: return notFound(orderNo)
        val open = shipments(order).any { it.getAsJsonObject("deliveryDateBooking")?.get("isBooked")?.asBoolean == false }
        return backend.json(200, backend.obj("isSupportDeliveryDateBooking" to open))
    }

    /**
     * The booking page of a premium delivery: GET offers the week of days from its earliest delivery date;
     * POST (the page's form, `date=yyyy-MM-dd`) books one of them, or another one later, as the shipment's
     * preferred arrival date, which the orders list and the order detail show.
     */
    private fun bookingPage(method: String, shipmentId: String, request: RecordedRequest): MockResponse {
        val shipment = backend.orders.flatMap { shipments(it) }.firstOrNull { it["id"].asString == shipmentId }
        val booking = shipment?.getAsJsonObject("deliveryDateBooking") ?: return html(404, "No delivery to book for $shipmentId")
        val first = java.time.OffsetDateTime.parse(shipment["expectedMinDeliveryDate"].asString).toLocalDate()
        val days = (0L until 7L).map { first.plusDays(it) }
        val shown = java.time.format.DateTimeFormatter.ofPattern("EEE d MMM yyyy", java.util.Locale.ENGLISH)
        if (method == "POST") {
            val date = request.body.readUtf8().split('&').firstOrNull { it.startsWith("date=") }?.removePrefix("date=")
            val day = days.firstOrNull { it.toString() == date } ?: return html(400, "Choose one of the days offered")
            booking.addProperty("isBooked", true)
            booking.addProperty("preferredArrivalDate", day.format(shown))
            return html(200, "Delivery booked for ${day.format(shown)}")
        }
        val choices = days.joinToString("") { "<label><input type=\"radio\" name=\"date\" value=\"$it\">${it.format(shown)}</label>" }
        return html(200, "<form method=\"post\">$choices<button type=\"submit\">Book</button></form>")
    }

    private fun html(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html").setBody("<html><body>$body</body></html>")

    /** GetShipmentTimeLineResponse: the steps the shipment has passed, placed first. */
    private fun timeline(order: JsonObject, shipment: JsonObject): JsonObject {
        val status = shipment["shipmentStatus"].asString
        val steps = listOf("PLACED", "ACCEPTED", "READYTOSHIP", "AWAITING_CONFIRMATION", "DELIVERED")
        val reached = if (status == "CANCELLED") listOf("PLACED", "CANCELLED")
            else steps.take(steps.indexOf(status).coerceAtLeast(0) + 1)
        val date = order["orderPlacedDate"].asString
        return backend.obj(
            "shipmentId" to shipment["id"], "orderNo" to order["orderNo"], "latestStatus" to status,
            "shippingMethod" to shipment["shippingMethod"],
            "expectedMinDeliveryDate" to shipment["expectedMinDeliveryDate"],
            "expectedMaxDeliveryDate" to shipment["expectedMaxDeliveryDate"],
            "shippingAddress" to order["shippingAddress"]?.asJsonObject?.get("address"),
            "carrierInfo" to backend.obj("name" to shipment["carrierName"]),
            "timeline" to JsonArray().apply { reached.forEach { add(backend.obj("dateTime" to date, "statusCode" to it)) } },
            "tracking" to JsonArray().apply {
                add(backend.obj("trackingNumber" to shipment["shipmentCode"], "timeline" to JsonArray().apply {
                    reached.reversed().forEach {
                        add(backend.obj("date" to date.substringBefore('T'), "time" to date.substring(11, 16),
                            "title" to (stepTitles[it] ?: it), "subTitle" to shipment["carrierName"]))
                    }
                }))
            },
        )
    }

    /** Order item ids of the warranty endpoints, one per order and product, in the order asked. */
    private val orderItemIds = LinkedHashMap<String, Int>()

    /**
     * The products of the user's delivered orders, each under a year's warranty from the order's
     * date: api/v1/warranties?status&page&limit (pages from 1; e0005 when a status has none) and
     * api/v1/warranties/orders/{orderItemId}.
     */
    private fun warranties(user: String, rest: List<String>, request: RecordedRequest): MockResponse {
        val items = mine(user).filter { inGroup(it, "COMPLETED") }.flatMap { order ->
            shipments(order).flatMap { shipment ->
                shipment.getAsJsonArray("products").map { product ->
                    val p = product.asJsonObject
                    val id = orderItemIds.getOrPut(order["orderNo"].asString + "/" + p["id"].asString) { 7001 + orderItemIds.size }
                    Triple(id, order, p)
                }
            }
        }
        if (rest.size == 2 && rest[0] == "orders") {
            val (id, order, product) = items.firstOrNull { it.first.toString() == rest[1] }
                ?: return backend.error(404, "WARRANTY_NOT_FOUND", "No warranty ${rest[1]}")
            // Received on: the day the buyer confirmed receipt, else the seed's latest expected delivery.
            val shipment = shipments(order).first { s -> lines(s).any { it === product } }
            return backend.json(200, backend.obj(
                "id" to id, "title" to product["title"], "sku" to product["id"], "categoryId" to product["categoryId"],
                "seller" to backend.obj("name" to order["sellerName"]), "orderNo" to order["orderNo"],
                "imageUrl" to product["imageUrl"], "orderPlacedDate" to order["orderPlacedDate"].asString.substringBefore('T'),
                "orderPlacedDateRaw" to order["orderPlacedDate"],
                "shipmentDate" to (shipment["deliveredDate"] ?: shipment["expectedMaxDeliveryDate"]).asString.substringBefore('T'),
                "warranties" to JsonArray().apply {
                    add(backend.obj("title" to "Manufacturer warranty", "description" to "12 months from the order date",
                        "warranty" to warranty(order)))
                },
            ))
        }
        val url = request.requestUrl!!
        val status = url.queryParameter("status")
        val mine = items.filter { warranty(it.second)["status"].asString == status }
        if (mine.isEmpty()) return backend.error(404, "e0005", "No product under this warranty status")
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 20
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val shown = mine.drop((page - 1) * limit).take(limit)
        return backend.json(200, backend.obj(
            "items" to JsonArray().apply {
                shown.forEach { (id, order, product) ->
                    add(backend.obj("id" to id, "imageUrl" to product["imageUrl"], "title" to product["title"],
                        "button" to backend.obj("text" to "View warranty", "textColor" to "#1F4E99"), "warranty" to warranty(order)))
                }
            },
            "count" to mine.size,
            "pagination" to backend.obj("page" to page, "total" to mine.size,
                "next" to if (page * limit < mine.size) (page + 1).toString() else null),
        ))
    }

    /** A year from the order's date: active until then, inactive after. */
    private fun warranty(order: JsonObject): JsonObject {
        val until = java.time.OffsetDateTime.parse(order["orderPlacedDate"].asString).plusYears(1)
        val active = until.isAfter(java.time.OffsetDateTime.now())
        val date = until.toLocalDate().toString()
        val color = if (active) "#1B7F4C" else "#6B6B6B"
        return backend.obj("title" to if (active) "Under warranty until $date" else "Warranty ended on $date",
            "status" to if (active) "WARRANTY_ACTIVE" else "WARRANTY_INACTIVE", "date" to date, "dateRaw" to until.toString(),
            "titleColor" to color, "iconColor" to color, "backgroundColor" to "#F2F7F4", "borderColor" to "#D5E8DC")
    }

    private val stepTitles = mapOf(
        "PLACED" to "Order placed", "ACCEPTED" to "Order accepted by the seller", "READYTOSHIP" to "Ready to ship",
        "AWAITING_CONFIRMATION" to "Out for delivery", "DELIVERED" to "Delivered", "CANCELLED" to "Order cancelled",
    )

    /** The buyer got the shipment: it is delivered, and so is its order once every shipment is. */
    private fun confirmReceive(user: String, shipmentId: String): MockResponse {
        val order = mine(user).firstOrNull { shipment(it, shipmentId) != null } ?: return notFound(shipmentId)
        val shipment = shipment(order, shipmentId)!!
        if (shipment["canConfirmShipmentReceive"]?.asBoolean != true) {
            return backend.error(400, "CANNOT_CONFIRM_RECEIVE", "Shipment $shipmentId is not awaiting confirmation")
        }
        shipment.addProperty("shipmentStatus", "DELIVERED")
        shipment.addProperty("deliveredDate", java.time.OffsetDateTime.now().toString())
        shipment.addProperty("canConfirmShipmentReceive", false)
        if (shipments(order).all { it["shipmentStatus"].asString == "DELIVERED" }) order.addProperty("orderStatus", "DELIVERED")
        return backend.json(200, JsonObject())
    }

    /**
     * Cancels the whole order, or one shipment, for a given reason (the order is cancelled once all its shipments are);
     * answers the GeneralResponse whose status CANCELLED the app takes for success.
     */
    private fun cancel(user: String, rest: List<String>, request: JsonObject): MockResponse {
        val byShipment = rest[0] == "shipments"
        val order = (if (byShipment) mine(user).firstOrNull { shipment(it, rest[1]) != null } else order(user, rest[0]))
            ?: return notFound(rest[1])
        if (request["cancelReason"]?.takeUnless { it.isJsonNull }?.asString.isNullOrEmpty()) {
            return backend.error(400, "CANCEL_REASON_REQUIRED", "Choose a reason for cancelling")
        }
        val targets = if (byShipment) listOf(shipment(order, rest[1])!!) else shipments(order)
        if (targets.any { it["canBuyerCancel"]?.asBoolean != true }) {
            return backend.error(400, "CANNOT_CANCEL", "Order ${order["orderNo"].asString} can no longer be cancelled")
        }
        for (shipment in targets) {
            shipment.addProperty("shipmentStatus", "CANCELLED")
            shipment.addProperty("canBuyerCancel", false)
            shipment.add("cancelReason", request["cancelReason"])
        }
        if (shipments(order).all { it["shipmentStatus"].asString == "CANCELLED" }) {
            order.addProperty("orderStatus", "CANCELLED")
            order.addProperty("canOrderCancel", false)
        }
        return backend.json(200, backend.obj("status" to "CANCELLED"))
    }
}
