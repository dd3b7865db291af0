// Stand-in for the shop backend's Home tab endpoints (For You: recently viewed products and
// categories, recommendations, recommended shops, lifestyles, announcements, after-sales services;
// Shop: categories, rooms, popular products and the running campaign; Trends: the Ideas' hashtags) and
// the waiting room's ping (the queue itself stands in Backend's dispatcher).
// Routes of Backend's dispatcher, listed in Backend.areas.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The Home tab's routes over Backend's products and categories and this file's seed keys
 * (shops, lifestyles, announcements, rooms, campaigns, viewedProducts) and the Ideas' hashtags and posts (ideaHashtags, ideaPosts), so
 * that a hashtag shown here opens as the same hashtag on its own page. What a user views is kept per user, newest first, and
 * drives the For You sections.
 */
class HomeRoutes(private val backend: Backend) : Area {
    private val data = backend.data

    /** User id to the SKUs viewed, newest first (the seed's `viewedProducts` to start with). */
    private val viewed = HashMap<String, ArrayList<String>>().apply {
        data.getAsJsonObject("viewedProducts")?.entrySet()?.forEach { (user, skus) -> put(user, skus.asJsonArray.mapTo(ArrayList()) { it.asString }) }
    }
    /** User id to the announcement codes seen. */
    private val seenAnnouncements = HashMap<String, MutableSet<String>>()
    /** When the stand-in started (epoch seconds): the seed's campaigns run from then. */
    val started = System.currentTimeMillis() / 1000

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        return when {
            // The waiting room's ping (AuthMobileService.ping): answered once the device is let in
            route == "GET mobile-api/builds" -> backend.json(200, backend.obj("status" to "success"))
            // For You
            route == "GET api/v1/products/recently-viewed" ->
                user?.let { pageOf(viewedBy(it).map(::productDetail), page, limit) } ?: backend.unauthorized()
            route.startsWith("POST api/v1/products/recently-viewed/") -> user?.let { view(it, route.substringAfterLast('/')) }
                ?: backend.unauthorized()
            route == "GET api/v1/categories/recently-viewed" -> user?.let { recentlyViewedCategories(it) } ?: backend.unauthorized()
            route == "POST api/v2/products/recommendations/personalizations" ->
                user?.let { pageOf(recommendedFor(it).map(::productItem), page, limit) } ?: backend.unauthorized()
            route == "POST api/v1/products/recommendations/personalize-reranking" -> {
                val category = backend.body(request).asJsonObject["subsubcatId"]?.takeUnless { it.isJsonNull }?.asString
                pageOf(inCategory(category).map(::productItem), page, limit)
            }
            route == "POST api/v1/sellers/recommendations" ->
                recommendedSellers(backend.body(request).asJsonObject["sellerIds"]?.takeUnless { it.isJsonNull }?.asJsonArray)
            route == "GET api/v1/lifestyle/suggested" -> backend.json(200, JsonArray().apply {
                for (lifestyle in data.getAsJsonArray("lifestyles")) add(lifestyle.asJsonObject.without("skus"))
            })
            route.startsWith("GET api/v1/products/lifestyle/") -> {
                // -1 asks for the suggested lifestyle (the first of lifestyle/suggested), as For You's refresh does
                val id = route.substringAfterLast('/')
                val lifestyle = data.getAsJsonArray("lifestyles").map { it.asJsonObject }
                    .firstOrNull { id == "-1" || it["id"].asString == id }
                pageOf(lifestyle?.getAsJsonArray("skus")?.mapNotNull { backend.products[it.asString]?.asJsonObject }.orEmpty().map(::productItem), page, limit)
            }
            route == "GET api/v1/loyalty/announcements" -> user?.let { announcement(it) } ?: backend.unauthorized()
            route.startsWith("PUT api/v1/loyalty/announcements/") ->
                user?.let { seeAnnouncement(it, route.substringAfterLast('/')) } ?: backend.unauthorized()
            route == "GET api/v1/maintenances/after-sales" -> user?.let { afterSales(it) } ?: backend.unauthorized()
            // Shop
            route == "GET api/v1/categories/shortcut" -> backend.json(200, JsonArray().apply {
                data.getAsJsonArray("categories").forEachIndexed { i, category -> add(internalCategory(category.asJsonObject, i)) }
            })
            route == "GET api/v1/rooms" -> backend.json(200, JsonArray().apply { rooms().forEach { add(room(it)) } })
            route.startsWith("GET api/v1/rooms/") -> rooms().firstOrNull { it["id"].asString == route.substringAfterLast('/') }
                ?.let { backend.json(200, room(it)) } ?: backend.error(404, "ROOM_NOT_FOUND", "No room ${route.substringAfterLast('/')}")
            route == "POST api/v1/products/populars/retrieve" -> {
                val filter = backend.body(request).asJsonObject
                val categories = filter["subsubcatIdList"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString }.orEmpty()
                pageOf(popular().filter { categories.isEmpty() || it["categoryId"].asString in categories }.map(::productItem),
                    filter["page"]?.takeUnless { it.isJsonNull }?.asInt ?: 1, filter["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: 10)
            }
            // The running campaign of a carousel type (the Shop page's flash sale and its listing)
            route.startsWith("GET api/v1/campaigns/carousels/") || route.startsWith("GET api/v1/campaigns/tags/") ->
                campaign(route.removeSuffix("/asset").substringAfterLast('/'))
            // Trends
            route == "GET api/v1/hashtags/highlight" ->
                backend.json(200, JsonArray().apply { hashtags().filter { it["highlight"]?.asBoolean == true }.forEach { add(hashtag(it)) } })
            route == "GET api/v1/hashtags/trending" ->
                backend.json(200, JsonArray().apply { hashtags().sortedByDescending { postCount(it) }.forEach { add(hashtag(it)) } })
            else -> null
        }
    }

    /** The seed's campaign of that type and its end (epoch seconds) while it runs, from the stand-in's start for its hours; else null. */
    fun running(type: String): Pair<JsonObject, Long>? {
        val campaign = data.getAsJsonArray("campaigns").map { it.asJsonObject }.firstOrNull { it["carouselType"].asString == type } ?: return null
        return (campaign to started + campaign["hours"].asLong * 3600).takeIf { it.second > System.currentTimeMillis() / 1000 }
    }

    /** The running campaign of that type; 404 once it ended. */
    private fun campaign(type: String): MockResponse {
        val (campaign, end) = running(type) ?: return backend.error(404, "NOT_FOUND", "No ongoing campaign")
        return backend.json(200, backend.obj("startDate" to started, "endDate" to end, "logoUrl" to campaign["logoUrl"],
            "backgroundUrl" to campaign["backgroundUrl"], "campaignTagId" to campaign["campaignTagId"],
            "campaignType" to campaign["campaignType"], "campaignTitle" to campaign["campaignTitle"]))
    }

    private fun viewedBy(userId: String) = viewed[userId].orEmpty().mapNotNull { backend.products[it]?.asJsonObject }

    private fun view(userId: String, sku: String): MockResponse {
        if (backend.products[sku] == null) return backend.error(404, "PRODUCT_NOT_FOUND", "No product $sku")
        val list = viewed.getOrPut(userId) { ArrayList() }
        list.remove(sku)
        list.add(0, sku)
        return MockResponse().setResponseCode(200)
    }

    private fun inCategory(categoryId: String?) =
        backend.products.values.map { it.asJsonObject }.filter { categoryId == null || it["categoryId"].asString == categoryId }

    /** Products of the categories viewed first, then the rest; what was viewed itself is left out. */
    private fun recommendedFor(userId: String): List<JsonObject> {
        val seen = viewedBy(userId)
        val categories = seen.map { it["categoryId"].asString }
        return backend.products.values.map { it.asJsonObject }
            .filter { it !in seen }
            .sortedBy { categories.indexOf(it["categoryId"].asString).let { i -> if (i < 0) Int.MAX_VALUE else i } }
    }

    /** The categories of the products viewed, newest first; the shop's categories by default. */
    private fun recentlyViewedCategories(userId: String): MockResponse {
        val ids = viewedBy(userId).map { it["categoryId"].asString }.distinct()
        val all = data.getAsJsonArray("categories").map { it.asJsonObject }
        val categories = if (ids.isEmpty()) all else ids.mapNotNull { id -> all.firstOrNull { it["id"].asString == id } }
        val items = JsonArray()
        categories.forEachIndexed { i, category ->
            items.add(backend.obj("id" to category["id"], "name" to category["name"], "sortNumber" to i + 1,
                "imageUrl" to category["imageUrl"], "trackingParams" to backend.obj("categoryName" to category["name"])))
        }
        return backend.json(200, backend.obj("isDefault" to ids.isEmpty(), "items" to items))
    }

    /** The sellers asked for (those the user viewed) that the shop has, else every seller by default. */
    private fun recommendedSellers(ids: JsonArray?): MockResponse {
        val all = data.getAsJsonArray("shops").map { it.asJsonObject }
        val wanted = ids?.map { it.asString }.orEmpty()
        val found = all.filter { it["sellerId"].asString in wanted }
        val sellers = found.ifEmpty { all }
        val items = JsonArray()
        for (seller in sellers) {
            val products = JsonArray()
            for (sku in backend.products.keys.filter { sellerOf(it) == seller }) {
                val product = backend.products.getValue(sku).asJsonObject
                products.add(backend.obj("productId" to sku, "imageUrl" to product["imageUrl"]))
            }
            items.add(backend.obj("sellerId" to seller["sellerId"], "name" to seller["name"],
                "imageUrl" to seller["imageUrl"], "products" to products))
        }
        return backend.json(200, backend.obj("count" to items.size(), "isDefault" to found.isEmpty(), "items" to items))
    }

    /** The first announcement the user has not seen; a guest has none. */
    private fun announcement(userId: String): MockResponse {
        val seen = seenAnnouncements[userId].orEmpty()
        val next = data.getAsJsonArray("announcements").map { it.asJsonObject }
            .firstOrNull { userId in backend.users && it["code"].asString !in seen }
        return next?.let { backend.json(200, it) } ?: backend.error(404, "NOT_FOUND", "No announcement")
    }

    private fun seeAnnouncement(userId: String, code: String): MockResponse {
        seenAnnouncements.getOrPut(userId) { HashSet() }.add(code)
        return backend.json(200, backend.obj("status" to "success"))
    }

    /** One advice card for each product of the user's delivered shipments (orders as the orders list reads them). */
    private fun afterSales(userId: String): MockResponse {
        val items = ArrayList<JsonElement>()
        for (order in backend.orders.filter { it["userId"]?.asString == userId }) {
            // The after-sales service numbers an order's shipments 1, 2, ... (CreateReminderParams.shipmentId is an Int).
            order.getAsJsonArray("shipments")?.map { it.asJsonObject }.orEmpty().forEachIndexed { i, shipment ->
                if (shipment["shipmentStatus"]?.asString != "DELIVERED") return@forEachIndexed
                for (product in shipment.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty()) {
                    val category = backend.products[product["productId"]?.asString]?.asJsonObject?.get("categoryId")
                    items.add(backend.obj("orderNumber" to order["orderNo"], "shipmentId" to "${i + 1}",
                        "productId" to product["productId"], "title" to product["title"], "imageUrl" to product["imageUrl"],
                        "titleColor" to "#222222", "backgroundColor" to "#F5F5F5", "borderColor" to "#E0E0E0",
                        "categoryAnalyticId" to product["categoryId"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber },
                        "categoryAnalyticName" to category,
                        "button" to backend.obj("text" to "Care tips", "textColor" to "#FFFFFF", "backgroundColor" to "#1F4E99",
                            "borderColor" to "#1F4E99")))
                }
            }
        }
        return pageOf(items, 1, items.size.coerceAtLeast(1))
    }

    private fun hashtags() = data.getAsJsonArray("ideaHashtags").map { it.asJsonObject }

    /** The Ideas' posts tagged with [tag]. */
    private fun postCount(tag: JsonObject) = data.getAsJsonArray("ideaPosts")
        .count { post -> post.asJsonObject.getAsJsonArray("hashtags")?.any { it.asString == tag["id"].asString } == true }

    /** A hashtag as the idea endpoints answer it (PostResponse.HashtagResponse). */
    private fun hashtag(tag: JsonObject) = backend.obj("id" to tag["id"], "name" to tag["name"], "imageUrl" to tag["imageUrl"],
        "postCount" to postCount(tag), "followerCount" to backend.areas.filterIsInstance<IdeaRoutes>().single().followerCount(tag),
        "hashtagViewerCount" to tag["hashtagViewerCount"])

    private fun rooms() = data.getAsJsonArray("rooms").map { it.asJsonObject }

    /** A room with its categories (RoomResponse). */
    private fun room(room: JsonObject) = room.without("categoryIds").apply {
        val all = data.getAsJsonArray("categories").map { it.asJsonObject }
        add("categories", JsonArray().apply {
            room.getAsJsonArray("categoryIds").forEachIndexed { i, id ->
                all.firstOrNull { it["id"].asString == id.asString }?.let { add(internalCategory(it, i)) }
            }
        })
        addProperty("countContent", room.getAsJsonArray("categoryIds").sumOf { id -> inCategory(id.asString).size })
    }

    private fun internalCategory(category: JsonObject, index: Int) = backend.obj("id" to category["id"], "name" to category["name"],
        "imageUrl" to category["imageUrl"], "sortNumber" to index + 1, "trackingParams" to backend.obj("categoryName" to category["name"]))

    /** The products by the quantity ordered of each in every user's orders, most first. */
    private fun popular(): List<JsonObject> {
        val ordered = HashMap<String, Int>()
        for (order in backend.orders) for (shipment in order.getAsJsonArray("shipments")?.map { it.asJsonObject }.orEmpty()) {
            for (product in shipment.getAsJsonArray("products")?.map { it.asJsonObject }.orEmpty()) {
                val sku = product["productId"]?.asString ?: continue
                ordered.merge(sku, product["quantity"]?.asInt ?: 1, Int::plus)
            }
        }
        return backend.products.values.map { it.asJsonObject }.sortedByDescending { ordered[it["skuNumber"].asString] ?: 0 }
    }

    /** The cart's rules for a product's shop (CartRoutes). */
    private val cart by lazy { backend.areas.filterIsInstance<CartRoutes>().single() }

    /** The seller of [sku] (the cart's shop of it). */
    private fun sellerOf(sku: String) = cart.shopOf(sku)

    /** A product as the listings' items carry it (GetProductItemResponse). */
    private fun productItem(product: JsonObject) = backend.obj(
        "objectId" to product["skuNumber"], "title" to product["title"], "mainImage" to product["imageUrl"],
        "price" to backend.obj("price" to product["price"]), "shopName" to sellerOf(product["skuNumber"].asString)?.get("name"),
    )

    /** A product as the detail-shaped listings carry it (GetProductResponse). */
    private fun productDetail(product: JsonObject) = backend.obj(
        "objectId" to product["skuNumber"], "title" to product["title"], "price" to product["price"],
        "gallery" to JsonArray().apply { add(backend.obj("type" to "image", "url" to product["imageUrl"])) },
        "shopName" to sellerOf(product["skuNumber"].asString)?.get("name"),
    )

    /** One page of [items] in the shape of the app's PaginationResponse. */
    private fun pageOf(items: List<JsonElement>, page: Int, limit: Int): MockResponse {
        val from = ((page - 1) * limit).coerceIn(0, items.size)
        val slice = JsonArray().apply { items.subList(from, (from + limit).coerceAtMost(items.size)).forEach(::add) }
        return backend.json(200, backend.obj("items" to slice, "count" to items.size,
            "pagination" to backend.obj("page" to page, "total" to items.size)))
    }

    private fun JsonObject.without(key: String) = deepCopy().apply { remove(key) }
}
