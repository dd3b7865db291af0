// Stand-in for the shop's product detail, review, seller and coupon endpoints (ProductMobileService,
// ReviewsMobileService, SellerMobileService, the product page's and the cart's coupon calls), on the
// seed's productDetails, shops, productReviews, deliveryOptions, coupons, freeSamples, comparisons and ippPromotions (the product's installment badge).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers product, review, seller, comparison, delivery and coupon requests from the seed data.
 * answer() splits the route into method and path and matches path prefixes and segment counts; it
 * returns null for a route it does not take. productJson builds a product from backend.products
 * plus its optional productDetails entry, and the seller listings reuse it. Reviews live in the
 * mutable reviews list: postReview appends to it, and ratings, review pages and reviewed flags
 * read it. Cart coupon totals and free-sample items come from CartRoutes, and the flash sale from
 * HomeRoutes; both are found lazily in backend.areas, where .single() requires exactly one of
 * each.
 */
class ProductRoutes(private val backend: Backend) : Area {
    private val data = backend.data
    private val details = data.getAsJsonObject("productDetails")
    /** The sellers: the Home tab's and the cart's shops (seed key `shops`), by seller id. */
    private val sellers = data.getAsJsonArray("shops").associateBy { it.asJsonObject["sellerId"].asString }
    private val deliveryOptions = data.getAsJsonArray("deliveryOptions").map { it.asJsonObject }

    /** Every review, newest last; a posted review is appended. */
    val reviews = data.getAsJsonArray("productReviews").map { it.asJsonObject }.toMutableList()

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val path = route.substringAfter(' ')
        val method = route.substringBefore(' ')
        val parts = path.split('/')
        return when {
            method == "GET" && path == "api/v1/products/point-description" -> {
                val points = data.getAsJsonObject("pointDescription")
                backend.json(200, backend.obj("modal" to backend.obj("topic" to points["topic"], "details" to points["details"]),
                    "tag" to points["tag"], "html" to points["html"]))
            }
            method == "GET" && path.startsWith("api/v1/products/SKU-") && parts.size == 4 -> product(parts[3])
            method == "GET" && path.startsWith("api/v1/products/SKU-") -> productPart(parts[3], parts.drop(4).joinToString("/"), request)
            method == "GET" && path.startsWith("api/v2/products/") && parts.size == 5 && parts[4] == "reviews" -> reviewPage(parts[3], request)
            method == "GET" && path == "api/v1/orders/delivery-options" -> shipping(request)
            method == "GET" && path.endsWith("apps/v1/user/reviews") -> user?.let { myReviews(it, request) } ?: backend.unauthorized()
            path.startsWith("api/v1/reviews/orders/") && parts.size == 7 ->
                user?.let { if (method == "GET") orderReview(it, parts[4], parts[6], request) else postReview(it, parts[4], parts[6], request) }
                    ?: backend.unauthorized()
            method == "POST" && path == "api/v1/reviews/suggestion-validation" -> backend.json(200, backend.obj())
            method == "GET" && path == "api/v1/reviews/suggestion-comment-tags" -> backend.json(200, backend.obj("commentTags" to JsonArray()))
            method == "POST" && path == "api/v2/carts/best-coupons/retrieve" -> user?.let { bestCoupons(it, request) } ?: backend.unauthorized()
            method == "POST" && path == "api/v2/carts/coupons/validate" -> user?.let { validateCoupons(it, request) } ?: backend.unauthorized()
            method == "GET" && path.startsWith("api/v1/categories/") && path.endsWith("/comparison-badge") -> comparisonBadge(parts[3])
            method == "POST" && path.startsWith("api/v1/categories/") && path.endsWith("/compare-products") -> comparison(parts[3], request)
            method == "GET" && (path.startsWith("api/v1/sellers/") || path.startsWith("api/v2/sellers/")) && parts.size >= 4 ->
                seller(parts[3], parts.drop(4).joinToString("/"), request)
            else -> null
        }
    }

    private fun detailOf(sku: String) = details[sku]?.asJsonObject

    /** The product's record with its details; 500 SKU_DOES_NOT_EXIST (in the status line, where the app reads it) for an unknown SKU. */
    private fun product(sku: String): MockResponse = productJson(sku)?.let { backend.json(200, it) }
        ?: backend.error(500, "SKU_DOES_NOT_EXIST", "No product $sku").setStatus("HTTP/1.1 500 SKU_DOES_NOT_EXIST")

    /** A product as the detail and listing endpoints answer it (GetProductResponse's fields). */
    private fun productJson(sku: String): JsonObject? {
        val product = backend.products[sku]?.asJsonObject ?: return null
        val detail = detailOf(sku) ?: JsonObject()
        val price = product["price"].asDouble
        val original = detail["priceOriginal"]?.asDouble ?: price
        val stock = detail["stock"]?.asInt ?: 0
        val body = backend.obj(
            "objectId" to sku, "title" to product["title"], "price" to price, "priceOriginal" to original,
            "description" to detail["description"], "stock" to stock, "inStock" to (stock > 0),
            "quantitySold" to detail["quantitySold"], "minQuantity" to 1, "freeSampleEnabled" to freeSamples.has(sku),
            "categoryId" to product["categoryId"].asString.filter(Char::isDigit).toInt(), "unit" to (detail["unit"] ?: "piece"), "productUrl" to backend.productLink(sku),
            "share" to backend.obj("webLink" to backend.productLink(sku)), "currencySymbol" to "฿",
        )
        detail["conditions"]?.let { body.add("conditions", it) } // the conditions rows; a tap opens one's HTML in the web view sheet
        detail["installation"]?.let { body.add("installation", it) } // the installation service (InstallService); its terms open in the HTML sheet
        body.add("unitPackage", detail["unitPackage"] ?: body["unit"]) // the unit the price reads per ("฿890 /piece"): the seed's package, else the unit
        // A product sold by area (unit m², in boxes of coverageArea m² at pricePackage a box): the page's area calculator.
        for (key in listOf("coverageArea", "pricePackage", "showAreaCalculator")) detail[key]?.let { body.add(key, it) }
        backend.data.getAsJsonObject("affiliateCommissions")?.get(sku)?.let { body.add("commission", it) } // the affiliate commission (LoyaltyRoutes' seed key)
        // The installment badge: the lowest order amount from which a 0% plan of the seed's ippPromotions (PaymentRoutes) applies.
        backend.data.getAsJsonObject("ippPromotions")?.getAsJsonArray("banks")
            ?.flatMap { it.asJsonObject.getAsJsonArray("ippLists").map { plan -> plan.asJsonObject } }
            ?.filter { (it["rate"]?.asDouble ?: 0.0) == 0.0 }?.minOfOrNull { it["minAmount"].asDouble }
            ?.let { body.add("suggestedIppPromotion", backend.obj("minimumOrderValue" to it)) }
        if (original > price) body.add("priceDiscount", backend.obj("percent" to Math.round((original - price) * 100 / original)))
        body.add("gallery", JsonArray().apply {
            (detail["gallery"]?.asJsonArray?.map { it.asString } ?: listOf(product["imageUrl"].asString))
                .forEach { add(backend.obj("type" to "image", "url" to it)) }
        })
        detail["sellerId"]?.asString?.let { sellers[it] }?.asJsonObject?.let { seller ->
            body.add("seller", backend.obj("objectId" to seller["sellerId"], "name" to seller["name"],
                "imageUrl" to seller["imageUrl"], "rating" to seller["rating"],
                "totalItems" to details.entrySet().count { it.value.asJsonObject["sellerId"]?.asString == seller["sellerId"].asString }))
            body.add("shopName", seller["name"])
        }
        detail["variant"]?.asJsonObject?.let { variant ->
            val items = JsonArray()
            for (item in variant.getAsJsonArray("variants").map { it.asJsonObject }) {
                val id = item["productId"].asString
                val inStock = (detailOf(id)?.get("stock")?.asInt ?: 0) > 0
                items.add(backend.obj("code" to id, "productId" to id, "title" to item["value"], "value" to item["value"],
                    "inStock" to inStock, "isAvailable" to true, "imageUrl" to backend.products[id]?.asJsonObject?.get("imageUrl")))
            }
            body.add("variant", backend.obj("sections" to JsonArray().apply {
                add(backend.obj("title" to variant["title"], "seqNo" to 1, "variants" to items))
            }))
        }
        // The running flash sale (the Shop page's campaign) that lists the product: its times and images.
        home.running("ongoing-flash-sale")?.takeIf { (campaign) -> campaign.getAsJsonArray("skus").any { it.asString == sku } }?.let { (campaign, end) ->
            body.add("flashSales", backend.obj("startDate" to home.started, "endDate" to end,
                "backgroundImage" to campaign["backgroundUrl"], "logoImage" to campaign["logoUrl"]))
        }
        val mine = reviews.filter { it["skuNumber"].asString == sku }
        if (mine.isNotEmpty()) {
            body.addProperty("rating", mine.map { it["overallRating"].asDouble }.average())
            body.add("review", backend.obj("rating" to mine.map { it["overallRating"].asDouble }.average(), "ratingCount" to mine.size))
        }
        return body
    }

    private fun productPart(sku: String, part: String, request: RecordedRequest): MockResponse? {
        if (backend.products[sku] == null) return backend.error(404, "SKU_DOES_NOT_EXIST", "No product $sku")
        return when (part) {
            "best-price" -> {
                val price = backend.products.getValue(sku).asJsonObject["price"].asDouble
                val original = detailOf(sku)?.get("priceOriginal")?.asDouble ?: price
                val quantity = request.requestUrl!!.queryParameter("quantity")?.toIntOrNull() ?: 1
                // No shop promotion or platform coupon is taken off the price: each discount is 0 (an absent
                // seller discount reads as one, a ticket with no amount).
                fun none() = backend.obj("totalDiscountPercentage" to 0.0, "totalDiscountAmount" to 0.0)
                backend.json(200, backend.obj("price" to backend.obj(
                    "finalPricePerUnit" to price, "originalPricePerUnit" to original,
                    "totalFinalPrice" to price * quantity, "originalTotalFinalPrice" to original * quantity, "priceUnit" to "piece",
                    "discount" to backend.obj("totalDiscountAmount" to 0.0, "totalDiscountPercentagePerUnit" to 0.0,
                        "sellerDiscount" to none(), "platformDiscount" to none()),
                )))
            }
            "reviews/overall" -> {
                val mine = reviews.filter { it["skuNumber"].asString == sku }
                fun average(key: String) = mine.map { it[key].asDouble }.average().takeIf { mine.isNotEmpty() } ?: 0.0
                backend.json(200, backend.obj("total" to mine.size, "totalWithVariant" to mine.size,
                    "overallRating" to average("overallRating"), "productRating" to average("productRating"),
                    "sellerRating" to average("sellerRating"), "deliveryRating" to average("deliveryRating")))
            }
            "coupons" -> {
                val sellerId = detailOf(sku)?.get("sellerId")?.asString
                fun group(list: List<JsonObject>, title: String) = backend.obj("count" to list.size, "items" to JsonArray().apply {
                    if (list.isNotEmpty()) add(backend.obj("count" to list.size, "title" to title,
                        "coupons" to JsonArray().apply { list.forEach { add(couponJson(it)) } }))
                })
                backend.json(200, backend.obj(
                    "global" to group(coupons.filter { it["sellerId"] == null }, "Shop coupons"),
                    "seller" to group(coupons.filter { it["sellerId"]?.asString == sellerId && sellerId != null },
                        sellerId?.let { sellers[it]?.asJsonObject?.get("name")?.asString } ?: "Seller coupons"),
                ))
            }
            "free-sample" -> freeSamples[sku]?.asJsonObject?.let { sample ->
                backend.json(200, backend.obj(
                    "description" to sample["description"], "note" to sample["note"], "maximumLimit" to sample["maximumLimit"],
                    "sections" to JsonArray().apply {
                        sample.getAsJsonArray("sections").map { it.asJsonObject }.forEach { section ->
                            add(backend.obj("title" to section["title"], "items" to JsonArray().apply {
                                section.getAsJsonArray("items").map { it.asString }.forEach { id ->
                                    val product = cart.productOf(id)
                                    add(backend.obj("productId" to id, "name" to product?.get("title"), "imageUrl" to product?.get("imageUrl")))
                                }
                            }))
                        }
                    },
                ))
            } ?: backend.error(404, "FREE_SAMPLE_NOT_FOUND", "No free sample for $sku")
            else -> null
        }
    }

    /** The free samples a product offers (seed key `freeSamples`, by SKU): sections of sample SKUs (the cart's `samples`). */
    private val freeSamples = data.getAsJsonObject("freeSamples")

    /** The running coupons (seed key `coupons`). */
    val coupons = data.getAsJsonArray("coupons").mapTo(ArrayList()) { it.asJsonObject }

    private fun couponJson(coupon: JsonObject) = backend.obj(
        "objectId" to coupon["objectId"], "couponCode" to coupon["couponCode"], "title" to coupon["title"],
        "description" to coupon["description"], "condition" to coupon["condition"], "startedAt" to coupon["startedAt"],
        "endedAt" to coupon["endedAt"], "sellerName" to coupon["sellerId"]?.asString?.let { sellers[it]?.asJsonObject?.get("name") },
    )

    /** The Home tab's campaigns (HomeRoutes): the running flash sale. */
    private val home by lazy { backend.areas.filterIsInstance<HomeRoutes>().single() }

    /** The cart's own rules for coupons (CartRoutes, the cart helper's): their minimum spend and discount. */
    private val cart by lazy { backend.areas.filterIsInstance<CartRoutes>().single() }

    /** The ticked lines of [userId]'s cart after their shops' promotions, by shop: what the cart's coupons apply to. */
    private fun cartTotals(userId: String) = cart.afterShop(cart.selectedLines(userId))

    /** The shop-wide coupons for the cart (the "platform" group), those named in the request selected, with their discount. */
    private fun bestCoupons(userId: String, request: RecordedRequest): MockResponse {
        val codes = backend.body(request).asJsonObject["couponCodes"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString }.orEmpty()
        val totals = cartTotals(userId)
        val total = totals.values.sum()
        val discount = cart.coupons(codes, totals).sumOf { it.second }
        val items = JsonArray()
        coupons.filter { it["sellerId"] == null }.forEach {
            items.add(couponJson(it).apply {
                add("id", it["objectId"])
                addProperty("selected", it["couponCode"].asString in codes)
            })
        }
        return backend.json(200, backend.obj(
            "meta" to backend.obj("totalAppliedCount" to codes.size),
            "data" to backend.obj(
                "summary" to backend.obj("totalDiscount" to discount.toInt(), "grandTotal" to (total - discount).toInt()),
                "coupons" to JsonArray().apply { add(backend.obj("key" to "platform", "limitApplies" to 1, "items" to items)) },
            ),
        ))
    }

    /** Each code checked against the user's cart as the cart applies it: VALID, or INVALID with the reason. */
    private fun validateCoupons(userId: String, request: RecordedRequest): MockResponse {
        val codes = backend.body(request).asJsonObject["couponCodes"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString }.orEmpty()
        val checked = cart.coupons(codes, cartTotals(userId)).map { it.first }
        checked.forEach { it.add("errorMessage", it.remove("message")) }
        return backend.json(200, backend.obj(
            "meta" to backend.obj("totalAppliedCount" to checked.count { it["status"].asString == "VALID" }),
            "data" to backend.obj("coupons" to JsonArray().apply { checked.forEach { add(it) } }),
        ))
    }

    /** One page of a product's reviews, newest first, filtered by rating and by having images. */
    private fun reviewPage(sku: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        val all = reviews.filter { it["skuNumber"].asString == sku }.sortedByDescending { it["createdAt"].asString }
        val filtered = all.filter { review ->
            (url.queryParameter("withImage") != "true" || review["images"].asJsonArray.size() > 0) &&
                (url.queryParameter("rating")?.let { it == review["overallRating"].asInt.toString() } ?: true)
        }
        val items = JsonArray()
        filtered.drop((page - 1) * limit).take(limit).forEach { items.add(reviewJson(it)) }
        val rates = JsonArray()
        for (rating in 5 downTo 1) rates.add(backend.obj("rating" to rating, "count" to all.count { it["overallRating"].asInt == rating }))
        return backend.json(200, backend.obj(
            "items" to items, "count" to filtered.size,
            "filters" to backend.obj("imageCount" to all.sumOf { it["images"].asJsonArray.size() }, "rates" to rates),
        ))
    }

    private fun reviewJson(review: JsonObject) = backend.obj(
        "objectId" to review["objectId"], "skuNumber" to review["skuNumber"], "displayName" to review["displayName"],
        "overallRating" to review["overallRating"], "comment" to review["comment"], "createdAt" to review["createdAt"],
        "assets" to JsonArray().apply {
            review["images"].asJsonArray.forEach { add(backend.obj("thumbnailUrl" to it.asString, "assetUrl" to it.asString)) }
        },
    )

    /** The user's reviews, newest first (GetProductReview's fields). */
    private fun myReviews(userId: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        val mine = reviews.filter { it["userId"].asString == userId }.sortedByDescending { it["createdAt"].asString }
        val items = JsonArray()
        for (review in mine.drop((page - 1) * limit).take(limit)) {
            val product = backend.products[review["skuNumber"].asString]?.asJsonObject
            val sellerId = detailOf(review["skuNumber"].asString)?.get("sellerId")?.asString
            items.add(backend.obj(
                "objectId" to review["objectId"], "displayName" to review["displayName"], "createdAt" to review["createdAt"],
                "comment" to review["comment"], "rating" to review["overallRating"], "skuNumber" to review["skuNumber"],
                "productName" to product?.get("title"), "productImage" to product?.get("imageUrl"),
                "shopId" to sellerId, "shopName" to sellerId?.let { sellers[it]?.asJsonObject?.get("name") },
                "images" to JsonArray().apply {
                    review["images"].asJsonArray.forEachIndexed { i, image ->
                        add(backend.obj("index" to i, "thumbnailUrl" to image.asString, "imageUrl" to image.asString))
                    }
                },
            ))
        }
        return backend.json(200, backend.obj("items" to items, "count" to mine.size))
    }

    /**
     * The products of one of the user's orders to review: those of [orderId] in backend.orders (the
     * known SKUs named anywhere in it), or the one asked for; each marked once reviewed.
     */
    private fun orderReview(userId: String, orderId: String, shipmentId: String, request: RecordedRequest): MockResponse {
        val asked = request.requestUrl!!.queryParameter("productId")
        val order = backend.orders.firstOrNull { it.toString().contains("\"$orderId\"") }
        val skus = if (asked != null) listOf(asked) else backend.products.keys.filter { order?.toString()?.contains("\"$it\"") == true }
        val items = JsonArray()
        for (sku in skus) {
            val product = backend.products[sku]?.asJsonObject ?: continue
            val sellerId = detailOf(sku)?.get("sellerId")?.asString
            items.add(backend.obj(
                "productId" to sku, "productTitle" to product["title"], "productImageUrl" to product["imageUrl"],
                "sellerName" to sellerId?.let { sellers[it]?.asJsonObject?.get("name") },
                "isReviewed" to reviews.any { it["orderNo"]?.asString == orderId && it["skuNumber"].asString == sku && it["userId"].asString == userId },
            ))
        }
        return backend.json(200, backend.obj("count" to items.size(), "items" to items))
    }

    /** A review posted as the app's multipart form; it is listed with the product's reviews from then on. */
    private fun postReview(userId: String, orderNo: String, shipmentId: String, request: RecordedRequest): MockResponse {
        val form = HashMap<String, String>()
        val images = ArrayList<String>()
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')
                // Each photo's bytes are kept by the stand-in, which serves them at the URL listed with the review.
                if (name == "reviewImages") images.add(backend.upload(part.body.readByteArray())) else form[name] = part.body.readUtf8()
            }
        }
        val sku = form["productId"]
        if (backend.products[sku] == null) return backend.error(400, "PRODUCT_NOT_FOUND", "No product $sku")
        val rating = form["overallRating"]?.toIntOrNull()?.takeIf { it in 1..5 }
            ?: return backend.error(400, "INVALID_RATING", "Rating must be 1 to 5")
        if (reviews.any { it["orderNo"]?.asString == orderNo && it["skuNumber"].asString == sku && it["userId"].asString == userId }) {
            return backend.error(400, "ALREADY_REVIEWED", "This product of the order is already reviewed")
        }
        val user = backend.users[userId]?.asJsonObject
        val name = if (form["anonymousReviewer"] == "true" || user == null) "Anonymous" else form["reviewerDisplayName"]?.takeIf { it.isNotBlank() }
            ?: (user["firstName"].asString + " " + user["lastName"].asString.take(1) + ".")
        fun sub(key: String) = form[key]?.toIntOrNull()?.takeIf { it in 1..5 } ?: rating
        reviews.add(backend.obj(
            "objectId" to "R" + (reviews.size + 1), "skuNumber" to sku, "userId" to userId, "orderNo" to orderNo,
            "shipmentId" to shipmentId, "displayName" to name, "overallRating" to rating, "productRating" to sub("productRating"),
            "sellerRating" to sub("supplierRating"), "deliveryRating" to sub("deliveryRating"), "comment" to form["reviewComment"].orEmpty(),
            "images" to JsonArray().apply { images.forEach(::add) },
            "createdAt" to Instant.now().toString(),
        ))
        return backend.json(200, backend.obj("status" to "SUCCESS", "count" to 1))
    }

    /** The comparison tables (seed key `comparisons`), by category id as the seed names it ("C10" for category 10). */
    private val comparisons = data.getAsJsonObject("comparisons")

    /** The category's comparison badge: shown, with the SKUs to compare, where the category has a table. */
    private fun comparisonBadge(categoryId: String): MockResponse {
        val table = comparisons["C$categoryId"]?.asJsonObject ?: return backend.json(200, backend.obj("isDisplay" to false))
        return backend.json(200, backend.obj("title" to table["badgeTitle"], "isDisplay" to true, "skuNumbers" to table["skus"]))
    }

    /** The table of the SKUs asked for, in that order: their prices and stock and the category's specs. */
    private fun comparison(categoryId: String, request: RecordedRequest): MockResponse {
        val table = comparisons["C$categoryId"]?.asJsonObject
            ?: return backend.error(404, "COMPARISON_NOT_FOUND", "No comparison for category $categoryId")
        val specs = table.getAsJsonObject("specs")
        val products = JsonArray()
        for (sku in backend.body(request).asJsonObject.getAsJsonArray("skuNumbers").map { it.asString }) {
            val product = backend.products[sku]?.asJsonObject ?: continue
            val price = product["price"].asDouble
            val original = detailOf(sku)?.get("priceOriginal")?.asDouble ?: price
            products.add(backend.obj(
                "skuNumber" to sku, "name" to product["title"], "image" to product["imageUrl"],
                "inStock" to ((detailOf(sku)?.get("stock")?.asInt ?: 0) > 0), "originalPrice" to original, "finalPrice" to price,
                "discountPercentage" to Math.round((original - price) * 100 / original), "info" to (specs[sku] ?: JsonObject()),
            ))
        }
        return backend.json(200, backend.obj("title" to table["title"], "description" to table["description"],
            "headers" to table["headers"], "products" to products))
    }

    /** A seller's profile, products (all, best selling, recommended, picks) and categories. */
    private fun seller(sellerId: String, part: String, request: RecordedRequest): MockResponse? {
        val seller = sellers[sellerId]?.asJsonObject ?: return backend.error(404, "SELLER_NOT_FOUND", "No seller $sellerId")
        val skus = details.entrySet().filter { it.value.asJsonObject["sellerId"]?.asString == sellerId }.map { it.key }
        val url = request.requestUrl!!
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 20
        fun page(list: List<String>, item: (String) -> JsonObject?) = backend.json(200, backend.obj(
            "count" to list.size,
            "items" to JsonArray().apply { list.drop((page - 1) * limit).take(limit).forEach { sku -> item(sku)?.let { add(it) } } },
        ))
        val bestSelling = skus.sortedByDescending { details[it].asJsonObject["quantitySold"]?.asInt ?: 0 }
        return when (part) {
            "" -> backend.json(200, backend.obj(
                "objectId" to sellerId, "name" to seller["name"], "imageUrl" to seller["imageUrl"], "rating" to seller["rating"],
                "totalItems" to skus.size, "aboutStore" to seller["description"], "accountStatus" to "ACTIVE",
                "createdAt" to "2024-01-01T00:00:00Z", "lastActiveAt" to Instant.now().toString(),
            ))
            "products" -> page(skus, ::productJson)
            "best-selling-products" -> page(bestSelling, ::productJson)
            "recommended-products" ->
                if (request.requestUrl!!.encodedPath.contains("/v2/")) page(bestSelling, ::itemJson) else page(bestSelling, ::productJson)
            "pick-products" -> page(skus.filter { (details[it].asJsonObject["priceOriginal"]?.asDouble ?: 0.0) > backend.products.getValue(it).asJsonObject["price"].asDouble }, ::itemJson)
            "categories" -> {
                val categories = JsonArray()
                skus.groupBy { backend.products.getValue(it).asJsonObject["categoryId"].asString }.forEach { (id, list) ->
                    val category = data.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
                    categories.add(backend.obj("categoryId" to id.filter(Char::isDigit).toInt(), "name" to category?.get("name"),
                        "categoryLevel" to 1, "count" to list.size))
                }
                backend.json(200, categories)
            }
            else -> null
        }
    }

    /** A product as the seller's carousels list it (GetProductItemResponse's fields). */
    private fun itemJson(sku: String): JsonObject? {
        val product = backend.products[sku]?.asJsonObject ?: return null
        val original = detailOf(sku)?.get("priceOriginal")?.asDouble ?: product["price"].asDouble
        val price = product["price"].asDouble
        return backend.obj(
            "objectId" to sku, "title" to product["title"], "mainImage" to product["imageUrl"],
            "price" to backend.obj("price" to price, "originalPrice" to original, "percentDiscount" to Math.round((original - price) * 100 / original)),
            "quantitySold" to detailOf(sku)?.get("quantitySold"),
            "shopName" to detailOf(sku)?.get("sellerId")?.asString?.let { sellers[it]?.asJsonObject?.get("name") },
        )
    }

    /**
     * The seed's delivery options for the product; a free-from threshold waives the cost. Each option's
     * first and last delivery dates are the request's day (UTC, as checkout's) plus its lead days.
     */
    private fun shipping(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val sku = url.queryParameter("productId")
        val product = backend.products[sku]?.asJsonObject ?: return backend.error(400, "SKU_DOES_NOT_EXIST", "No product $sku")
        val quantity = url.queryParameter("quantity")?.toLongOrNull() ?: 1
        val total = product["price"].asDouble * quantity
        val options = JsonArray()
        for (option in deliveryOptions) {
            val cost = option["shippingCost"].asDouble
            val free = option["freeFrom"]?.let { total >= it.asDouble } ?: false
            options.add(backend.obj(
                "optionType" to option["optionType"], "displayName" to option["displayName"],
                "carrierName" to option["carrierName"], "shippingCost" to cost, "finalShippingCost" to if (free) 0 else cost,
                "description" to "${option["minLeadDays"].asInt}-${option["maxLeadDays"].asInt} days",
                "minLeadDate" to backend.leadDate(option["minLeadDays"]),
                "maxLeadDate" to backend.leadDate(option["maxLeadDays"]),
                "condition" to JsonArray().apply { option["freeFrom"]?.let { add("Free delivery from ${it.asInt}") } },
            ))
        }
        return backend.json(200, backend.obj("deliveryOptions" to options))
    }
}
