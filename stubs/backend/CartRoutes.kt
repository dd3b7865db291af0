// Stand-in for the shop's cart service (CartMobileService): add to cart, the cart grouped by shop
// with its totals, quantity and selection changes, removal and the count, on Backend.carts.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The cart of each user (guest or signed in). Each line's id is its SKU; a line is selected for
 * checkout from the time it is added until the user unticks it. Shops and their promotions come from
 * seed.json's "shops" (the Home tab's); a product's shop is the one its productDetails' sellerId names.
 * A line is a product or a free sample: seed.json's "samples" (their own SKUs, which freeSamples offer), at
 * their price, 0, in the shop that their sellerId names; no listing shows them.
 */
class CartRoutes(private val backend: Backend) : Area {
    private val shops = backend.data.getAsJsonArray("shops").map { it.asJsonObject }
    private val details = backend.data.getAsJsonObject("productDetails")
    private val samples = backend.data.getAsJsonArray("samples").associateBy { it.asJsonObject["skuNumber"].asString }

    /** User id to the SKUs unticked in the cart. */
    private val unselected = HashMap<String, MutableSet<String>>()

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val handler: (String) -> MockResponse = when (route) {
            "POST api/v2/carts" -> { u -> addToCart(u, backend.body(request).asJsonArray, "skuNumber", true) }
            "POST api/v1/carts/bulk" -> { u -> addToCart(u, backend.body(request).asJsonArray, "productId", false) }
            "GET api/v2/carts/count" -> { u -> backend.json(200, backend.obj("count" to backend.count(u))) }
            "POST api/v2/carts/retrieve" -> { u -> cart(u, couponCodes(backend.body(request).asJsonObject)) }
            "PUT api/v2/carts" -> { u -> update(u, backend.body(request).asJsonObject) }
            "DELETE api/v2/carts" -> { u -> remove(u, backend.body(request).asJsonObject) }
            else -> return null
        }
        return user?.let(handler) ?: backend.unauthorized()
    }

    /** A cart line's product or free sample, by its SKU. */
    fun productOf(sku: String?) = (backend.products[sku] ?: samples[sku])?.asJsonObject

    /** Adds nothing when no item is given or any item names an unknown product. */
    private fun addToCart(userId: String, items: JsonArray, skuKey: String, v2: Boolean): MockResponse {
        val requests = items.map { it.asJsonObject }
        if (requests.isEmpty()) return backend.error(400, "EMPTY_CART_ITEMS", "No item to add to the cart")
        requests.firstOrNull { productOf(it[skuKey]?.asString) == null }?.let {
            return backend.error(400, "PRODUCT_NOT_FOUND", "No product ${it[skuKey]?.asString}")
        }
        val cart = backend.carts.getOrPut(userId) { LinkedHashMap() }
        val added = JsonArray()
        for (request in requests) {
            val sku = request[skuKey].asString
            val quantity = request["quantity"]?.takeUnless { it.isJsonNull }?.asInt ?: 1
            cart.merge(sku, quantity, Int::plus)
            val product = productOf(sku)!!
            added.add(backend.obj("id" to "$userId-$sku", "skuNumber" to sku, "title" to product["title"],
                "imageUrl" to product["imageUrl"], "quantity" to cart[sku]))
        }
        val count = backend.count(userId)
        return backend.json(200,
            if (v2) backend.obj("data" to added, "meta" to backend.obj("count" to count))
            else backend.obj("status" to "SUCCESS", "count" to count))
    }

    private fun couponCodes(body: JsonObject) =
        body.getAsJsonObject("meta")?.getAsJsonArray("couponCodes")?.mapNotNull { it.takeUnless { c -> c.isJsonNull }?.asString }.orEmpty()

    /** Sets the quantity and the tick of each line named; isAllSelected ticks or unticks every line. */
    private fun update(userId: String, body: JsonObject): MockResponse {
        val cart = backend.carts[userId].orEmpty()
        val ticks = unselected.getOrPut(userId) { HashSet() }
        body["isAllSelected"]?.takeUnless { it.isJsonNull }?.asBoolean?.let { all ->
            if (all) ticks.clear() else ticks.addAll(cart.keys)
        }
        val items = body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        items.firstOrNull { it["id"]?.asString !in cart }?.let {
            return backend.error(400, "CART_ITEM_NOT_FOUND", "No cart item ${it["id"]?.asString}")
        }
        items.firstOrNull { (it["quantity"]?.takeUnless { q -> q.isJsonNull }?.asInt ?: 1) < 1 }?.let {
            return backend.error(400, "INVALID_QUANTITY", "Quantity must be at least 1")
        }
        for (item in items) {
            val sku = item["id"].asString
            item["quantity"]?.takeUnless { it.isJsonNull }?.asInt?.let { backend.carts.getValue(userId)[sku] = it }
            item["selected"]?.takeUnless { it.isJsonNull }?.asBoolean?.let { if (it) ticks.remove(sku) else ticks.add(sku) }
        }
        return cart(userId, couponCodes(body))
    }

    private fun remove(userId: String, body: JsonObject): MockResponse {
        val cart = backend.carts[userId]
        for (item in body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()) {
            val sku = item["id"]?.asString
            cart?.remove(sku)
            unselected[userId]?.remove(sku)
        }
        return cart(userId, couponCodes(body))
    }

    /** The SKUs of [userId]'s cart that are ticked for checkout, with their quantities. */
    fun selectedLines(userId: String): Map<String, Int> =
        backend.carts[userId].orEmpty().filterKeys { it !in unselected[userId].orEmpty() }

    /** The shop that sells [sku]: its productDetails' sellerId, the one place that names a product's shop (a sample's own sellerId). */
    fun shopOf(sku: String): JsonObject = (details[sku] ?: samples.getValue(sku)).asJsonObject["sellerId"].asString
        .let { id -> shops.first { it["sellerId"].asString == id } }

    /** A line's unit price: a product sold by area is sold by the package, at its pricePackage. */
    fun price(sku: String) = details[sku]?.asJsonObject?.get("pricePackage")?.asDouble
        ?: productOf(sku)!!["price"].asDouble

    /** The shop's promotion discount on the ticked lines' subtotal, when it reaches the minimum. */
    fun shopDiscount(shop: JsonObject, subtotal: Double): Double {
        val promotion = shop.getAsJsonObject("promotion") ?: return 0.0
        return if (subtotal >= promotion["minSpend"].asDouble) promotion["discount"].asDouble else 0.0
    }

    /** Each shop's (by seller id) subtotal of [lines] (SKU to quantity) less its promotion. */
    fun afterShop(lines: Map<String, Int>): Map<String, Double> =
        lines.entries.groupBy { shopOf(it.key) }.entries.associate { (shop, shopLines) ->
            val subtotal = shopLines.sumOf { price(it.key) * it.value }
            shop["sellerId"].asString to subtotal - shopDiscount(shop, subtotal)
        }

    /**
     * Each code of seed.json's "coupons" (the product area's) with its discount, or an invalid status, and its shop:
     * a shop's coupon (its sellerId) counts over that shop's part of [totals] (seller id to [afterShop]) only, another over all.
     */
    fun coupons(codes: List<String>, totals: Map<String, Double>): List<Triple<JsonObject, Double, String?>> = codes.map { code ->
        val coupon = backend.data.getAsJsonArray("coupons")?.map { it.asJsonObject }?.firstOrNull { it["couponCode"].asString == code }
        val sellerId = coupon?.get("sellerId")?.asString
        val total = if (sellerId == null) totals.values.sum() else totals[sellerId] ?: 0.0
        val valid = coupon != null && total >= coupon["minimumSpend"].asDouble
        val response = backend.obj("promotionId" to coupon?.get("objectId"), "couponCode" to code,
            "limitApplies" to 1, "type" to coupon?.get("type"), "status" to if (valid) "VALID" else "INVALID",
            "message" to if (valid) null else "Coupon $code cannot be used with this cart")
        Triple(response, if (!valid) 0.0 else coupon!!["discount"]?.asDouble ?: (total * coupon["percent"].asDouble / 100), sellerId)
    }

    /** The cart grouped by shop, in the order added, with the totals of the ticked lines. */
    fun cart(userId: String, couponCodes: List<String>): MockResponse {
        val cart = backend.carts[userId].orEmpty()
        val ticked = unselected[userId].orEmpty()
        val sellers = JsonArray()
        var totalPrice = 0.0
        var shopDiscounts = 0.0
        for ((shop, skus) in cart.keys.groupBy { shopOf(it) }) {
            val products = JsonArray()
            var subtotal = 0.0
            for (sku in skus) {
                val product = productOf(sku)!!
                val selected = sku !in ticked
                if (selected) subtotal += price(sku) * cart.getValue(sku)
                products.add(backend.obj("id" to sku, "skuNumber" to sku, "title" to product["title"],
                    "imageUrl" to product["imageUrl"], "price" to price(sku), "priceOriginal" to price(sku),
                    "priceAtAddCartDate" to price(sku), "currency" to "฿", "quantity" to cart.getValue(sku),
                    "minQuantity" to 1, "stock" to 99, "active" to true, "selected" to selected,
                    "categoryId" to product["categoryId"]))
            }
            totalPrice += subtotal
            val discount = shopDiscount(shop, subtotal)
            shopDiscounts += discount
            val promotion = shop.getAsJsonObject("promotion")?.let {
                backend.obj("shopPromotions" to backend.obj("discount" to discount, "items" to JsonArray().apply {
                    add(backend.obj("promotionId" to it["promotionId"], "promotionName" to it["promotionName"],
                        "marketingMessage" to it["marketingMessage"], "condition" to it["condition"]))
                }))
            }
            sellers.add(backend.obj("id" to shop["sellerId"], "name" to shop["name"], "logo" to shop["imageUrl"],
                "selected" to skus.none { it in ticked }, "products" to products, "promotion" to promotion))
        }
        val coupons = coupons(couponCodes, afterShop(selectedLines(userId)))
        val couponDiscount = coupons.sumOf { it.second }
        val totalDiscount = shopDiscounts + couponDiscount
        val summary = backend.obj("totalPrice" to totalPrice, "totalShopCouponDiscount" to shopDiscounts,
            "totalPlatformDiscount" to couponDiscount, "totalPartnerCouponDiscount" to 0.0,
            "totalDiscount" to totalDiscount, "totalPriceAfterDiscount" to totalPrice - totalDiscount,
            "grandTotal" to totalPrice - totalDiscount, "grandTotalDiscount" to totalDiscount,
            "coupons" to JsonArray().apply { coupons.forEach { add(it.first) } })
        val data = backend.obj("cartId" to "CART-$userId", "sellers" to sellers,
            "totalCartItem" to selectedLines(userId).values.sum().toString(), "unavailableProducts" to JsonArray(),
            "announcements" to JsonArray())
        return backend.json(200, backend.obj("data" to data, "priceSummary" to summary))
    }
}
