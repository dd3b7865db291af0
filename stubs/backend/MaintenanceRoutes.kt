// Stand-in for the shop's after-sales maintenance service (the app's MaintenanceService): the advice
// tips for a product that a buyer got (the care services of its category, seed key
// "maintenanceAdvice"), a service's instructions, the next date a service falls due and the
// reminders that buyers set for it. The For You section's list of after-sales cards
// (api/v1/maintenances/after-sales) is HomeRoutes'; the warranties are OrderRoutes'.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class MaintenanceRoutes(private val backend: Backend) : Area {
    /** The reminders set, each with its user id, newest last. */
    val reminders = ArrayList<JsonObject>()

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val (method, path) = route.split(' ', limit = 2)
        val parts = path.substringBefore('?').split('/')
        val tips = parts.size >= 4 && parts.subList(0, 4) == listOf("api", "v1", "maintenances", "after-sales")
        val home = parts.size >= 3 && (parts.subList(0, 3) == listOf("api", "v1", "reminder") ||
            parts.subList(0, 3) == listOf("api", "v1", "after-sales"))
        if (!tips && !home || tips && parts.size == 4) return null
        if (user == null) return backend.unauthorized()
        return when {
            // api/v1/maintenances/after-sales/orders/{orderNo}/shipments/{shipmentId}/products/{productId}
            method == "GET" && tips && parts.size == 10 && parts[4] == "orders" -> advice(user, parts[5], parts[7], parts[9])
            // api/v1/maintenances/after-sales/{maintenanceId}/instructions
            method == "GET" && tips && parts.size == 6 && parts[5] == "instructions" -> instructions(parts[4])
            // home-maintenance/api/v1/after-sales/orders/{orderNo}/shipments/{shipmentId}/products/{skuNo}/services/{maintenanceId}
            method == "GET" && parts.size == 11 && parts[2] == "after-sales" && parts[9] == "services" ->
                nextServiceDate(user, parts[4], parts[6], parts[8], parts[10])
            // home-maintenance/api/v1/reminder
            method == "POST" && parts.size == 3 && parts[2] == "reminder" -> remind(user, backend.body(request).asJsonObject)
            else -> null
        }
    }

    private fun categories() = backend.data.getAsJsonArray("maintenanceAdvice").map { it.asJsonObject }

    private fun services(category: JsonObject) = category.getAsJsonArray("services").map { it.asJsonObject }

    private fun service(id: String) = categories().flatMap { services(it) }.firstOrNull { it["id"].asString == id }

    /** The order, shipment and product line of a buyer's delivered shipment, or null. */
    private fun bought(user: String, orderNo: String, shipmentId: String, productId: String): Triple<JsonObject, JsonObject, JsonObject>? {
        val order = backend.orders.firstOrNull { it["userId"]?.asString == user && it["orderNo"].asString == orderNo } ?: return null
        // A shipment by its id or by its number in the order (1, 2, ...), as the after-sales cards name it.
        val shipment = order.getAsJsonArray("shipments")?.map { it.asJsonObject }?.filterIndexed { i, it ->
            (it["id"].asString == shipmentId || "${i + 1}" == shipmentId) && it["shipmentStatus"]?.asString == "DELIVERED"
        }?.firstOrNull() ?: return null
        val product = shipment.getAsJsonArray("products")?.map { it.asJsonObject }
            ?.firstOrNull { it["productId"]?.asString == productId } ?: return null
        return Triple(order, shipment, product)
    }

    private fun category(productId: String): JsonObject? {
        val categoryId = backend.products[productId]?.asJsonObject?.get("categoryId")?.asString
        return categories().firstOrNull { it["categoryId"].asString == categoryId }
    }

    private fun notFound(what: String) = backend.error(404, "MAINTENANCE_NOT_FOUND", "No maintenance advice for $what")

    /** GetAdviceTipsResponse: the care services of the product's category. */
    private fun advice(user: String, orderNo: String, shipmentId: String, productId: String): MockResponse {
        val (order, _, product) = bought(user, orderNo, shipmentId, productId) ?: return notFound("$orderNo/$shipmentId/$productId")
        val category = category(productId) ?: return notFound(productId)
        val placed = OffsetDateTime.parse(order["orderPlacedDate"].asString)
        return backend.json(200, backend.obj(
            "title" to "Care tips", "titleColor" to WHITE, "categoryGroup" to category["categoryGroup"], "categoryGroupColor" to WHITE,
            "productTitle" to product["title"], "productTitleColor" to WHITE, "backgroundColor" to LIGHT,
            "categoryAnalyticId" to category["categoryId"], "categoryAnalyticName" to category["categoryGroup"],
            "categoryPriceListUrl" to category["priceListUrl"], "orderPlacedDate" to placed.format(LABEL),
            "orderPlacedDateRaw" to order["orderPlacedDate"], "imageUrl" to product["imageUrl"],
            "coverImageUrl" to category["coverImageUrl"],
            "items" to JsonArray().apply { services(category).forEach { add(serviceTip(it)) } },
        ))
    }

    private fun serviceTip(service: JsonObject): JsonObject {
        val professional = service["type"].asString == "PROFESSIONAL"
        val months = service["durationMonths"].asInt
        return backend.obj(
            "id" to service["id"], "title" to service["title"], "titleColor" to DARK, "type" to service["type"],
            "typeLabel" to if (professional) "Hire a pro" else "Do it yourself", "typeTextColor" to DARK,
            "typeBackgroundColor" to if (professional) "#FFE9A8" else "#D7F0F5", "backgroundColor" to WHITE,
            "duration" to months.toString(), "durationLabel" to "Every $months months", "durationTextColor" to GREY,
            "advantages" to service["advantages"], "advantagesTextColor" to DARK, "iconColor" to DARK,
            "detailButton" to backend.obj("text" to "See how", "textColor" to BLUE, "backgroundColor" to WHITE, "borderColor" to BLUE),
            "hireButton" to if (professional) hireButton(service) else null,
        )
    }

    private fun hireButton(service: JsonObject) = backend.obj(
        "text" to "Hire a pro", "textColor" to WHITE, "backgroundColor" to BLUE, "borderColor" to BLUE, "submitUrl" to service["hireUrl"],
    )

    /** GetInstructionsResponse: the service's steps, numbered, and for a professional service the offer to hire one. */
    private fun instructions(id: String): MockResponse {
        val service = service(id) ?: return notFound("service $id")
        val professional = service["type"].asString == "PROFESSIONAL"
        return backend.json(200, backend.obj(
            "type" to service["type"], "title" to service["title"], "titleColor" to DARK,
            "hireAPro" to if (professional) backend.obj(
                "question" to "Rather leave it to a pro?", "questionColor" to GREY, "title" to service["title"], "titleColor" to DARK,
                "backgroundColor" to LIGHT, "minPrice" to service["minPrice"], "minPriceColor" to DARK, "button" to hireButton(service),
            ) else null,
            "items" to JsonArray().apply {
                service.getAsJsonArray("steps").forEachIndexed { i, step ->
                    add(backend.obj("imageUrl" to step.asJsonObject["imageUrl"], "description" to step.asJsonObject["text"],
                        "descriptionColor" to DARK, "no" to i + 1))
                }
            },
        ))
    }

    /** The first date after today that falls a whole number of the service's periods after the order. */
    private fun nextDue(order: JsonObject, service: JsonObject): LocalDate {
        val placed = OffsetDateTime.parse(order["orderPlacedDate"].asString).toLocalDate()
        val months = service["durationMonths"].asLong
        val today = LocalDate.now(ZoneOffset.UTC)
        var due = placed.plusMonths(months)
        while (!due.isAfter(today)) due = due.plusMonths(months)
        return due
    }

    /** GetNextServiceDateResponse for a service of a product that the buyer got. */
    private fun nextServiceDate(user: String, orderNo: String, shipmentId: String, skuNo: String, id: String): MockResponse {
        val (order, _, _) = bought(user, orderNo, shipmentId, skuNo) ?: return notFound("$orderNo/$shipmentId/$skuNo")
        val service = service(id)?.takeIf { it in category(skuNo)?.let { services(it) }.orEmpty() } ?: return notFound("service $id")
        val due = nextDue(order, service)
        return backend.json(200, backend.obj(
            "id" to service["id"].asInt, "title" to service["title"], "type" to service["type"],
            "nextServiceDate" to due.atStartOfDay().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            "nextServiceDateLabel" to due.format(LABEL),
        ))
    }

    /**
     * CreateReminderResponse: the buyer's reminder for one service of one shipped product, at the
     * date asked; a second reminder for the same service and product replaces the first.
     */
    private fun remind(user: String, request: JsonObject): MockResponse {
        val orderNo = request["orderNo"]?.asString.orEmpty()
        val shipmentId = request["shipmentId"]?.asString.orEmpty()
        val skuNo = request["skuNo"]?.asString.orEmpty()
        val afterSaleId = request["afterSaleId"]?.asString.orEmpty()
        bought(user, orderNo, shipmentId, skuNo) ?: return notFound("$orderNo/$shipmentId/$skuNo")
        service(afterSaleId) ?: return notFound("service $afterSaleId")
        val remindAt = request["remindAt"]?.asString.orEmpty()
        if (runCatching { LocalDate.parse(remindAt) }.isFailure) {
            return backend.error(400, "INVALID_REMIND_AT", "remindAt must be a date (yyyy-MM-dd)")
        }
        reminders.removeAll { it["userId"].asString == user && it["orderNo"].asString == orderNo &&
            it["shipmentId"].asString == shipmentId && it["skuNo"].asString == skuNo && it["templateId"].asString == afterSaleId }
        val reminder = backend.obj(
            "id" to ++lastId, "templateId" to afterSaleId.toInt(), "remindAt" to remindAt, "isActive" to true,
            "acknowledgeAt" to null, "createdAt" to OffsetDateTime.now(ZoneOffset.UTC).toString(),
        )
        reminders.add(reminder.deepCopy().apply {
            addProperty("userId", user); addProperty("orderNo", orderNo); addProperty("shipmentId", shipmentId); addProperty("skuNo", skuNo)
        })
        return backend.json(200, reminder)
    }

    private var lastId = 0

    companion object {
        private const val WHITE = "#FFFFFF"
        private const val LIGHT = "#F5F5F5"
        private const val DARK = "#222222"
        private const val GREY = "#6B6B6B"
        private const val BLUE = "#1F4E99"
        private val LABEL = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
    }
}
