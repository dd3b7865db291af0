// Stand-in for the shop's search and product listing endpoints (SearchProductService, the search and
// listing calls of ProductMobileService, MobileCategoryService, HashtagMobileService's search):
// keyword and shop suggestions, product search with filters, sort and pages, sub-categories, listings
// and their filters, over the seed's products, categories, room types (roomTypes), the Home tab's
// shops (shops) and campaigns (campaigns: a tag's products), and the Ideas' hashtags (ideaHashtags),
// whose ids the seller and hashtag routes serve; the search by image ranks the products by how near
// their colour (searchFacets.colour) is to the picture's mean colour; the product page's
// recommendations are the other products of its category (similars) or of its room (viewed together).
// The Home tab's routes serve the shortcuts and rooms.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SearchRoutes(private val backend: Backend) : Area {
    private val facets = backend.data.getAsJsonObject("searchFacets")
    private val shops = backend.data.getAsJsonArray("shops").map { it.asJsonObject }
    /** The cart's rules for a product's shop (CartRoutes). */
    private val cart by lazy { backend.areas.filterIsInstance<CartRoutes>().single() }
    private val categories = backend.data.getAsJsonArray("categories").map { it.asJsonObject }
    private val rooms = backend.data.getAsJsonArray("roomTypes").map { it.asJsonObject }
    private val hashtags = backend.data.getAsJsonArray("ideaHashtags").map { it.asJsonObject }
    private val campaigns = backend.data.getAsJsonArray("campaigns").map { it.asJsonObject }
    private var imageQueries = 0

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? = when (route) {
        "POST api/v1/search/keyword-suggestion" -> keywordSuggestion(backend.body(request).asJsonObject)
        "POST api/v1/search/suggestion" -> suggestion(backend.body(request).asJsonObject)
        "POST api/v2/products/search" -> search(backend.body(request).asJsonObject)
        "POST api/v1/products/search" -> imageSearch(backend.body(request).asJsonObject)
        "POST api/v1/products/recommendations/similars" -> recommendations(backend.body(request).asJsonObject) { it.categoryId }
        "POST api/v1/products/recommendations/viewed-together" -> recommendations(backend.body(request).asJsonObject) { it.room }
        "POST api/v1/products" -> listing(backend.body(request).asJsonObject)
        "POST api/v1/products/filters" -> filters(backend.body(request).asJsonObject)
        "GET api/v1/hashtags" -> hashtagSearch(request.requestUrl?.queryParameter("q").orEmpty())
        else -> when {
            route.startsWith("GET api/v1/categories/") && route != "GET api/v1/categories/recently-viewed" ->
                subCategories(seedCategory(route.substringAfterLast('/')))
            else -> null
        }
    }

    /** A seed category has no sub-categories. */
    private fun subCategories(id: String): MockResponse {
        val name = categoryName(id) ?: return backend.error(404, "CATEGORY_NOT_FOUND", "No category $id")
        return backend.json(200, backend.obj("name" to name, "defaultName" to name, "subCategories" to JsonArray()))
    }

    /** A product's seed record with its search facets (room, sales, rating, dates) and its shop. */
    private class Item(val record: JsonObject, val facet: JsonObject, val shop: JsonObject?) {
        val sku: String get() = record["skuNumber"].asString
        val title: String get() = record["title"].asString
        val categoryId: String get() = record["categoryId"].asString
        val price: Double get() = record["price"].asDouble
        val room: String? get() = facet["room"]?.asString
        val shopName: String? get() = shop?.get("name")?.asString
    }

    private fun items() = backend.products.values.map { it.asJsonObject }.map { record ->
        val facet = facets[record["skuNumber"].asString]?.asJsonObject ?: JsonObject()
        Item(record, facet, cart.shopOf(record["skuNumber"].asString))
    }

    /** A category's seed id: a store's categories (ProductRoutes) send "C10" as its number, 10. */
    private fun seedCategory(id: String) = id.toIntOrNull()?.let { "C$it" } ?: id

    private fun categoryName(id: String) = categories.firstOrNull { it["id"].asString == id }?.get("name")?.asString

    /** Every word of the term is in the title, the category's, room's or shop's name. */
    private fun matches(item: Item, term: String?): Boolean {
        val words = term.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val text = listOfNotNull(item.title, categoryName(item.categoryId), item.room?.let { roomName(it) }, item.shopName)
            .joinToString(" ").lowercase()
        return words.all { it in text }
    }

    /** The item's values for a filter field, as the app's filter codes name them. */
    private fun valuesOf(item: Item, field: String): List<String> = when {
        field.contains("price", ignoreCase = true) -> listOf(item.price.toLong().toString())
        field == "category" || field.startsWith("category") || field.startsWith("primaryCategory") -> listOf(item.categoryId)
        field.startsWith("roomType") || field == "room" -> listOfNotNull(item.room)
        field == "seller_shop_name" || field.startsWith("shop") || field == "defaultShopO_Id" -> listOfNotNull(item.shopName, item.shop?.get("sellerId")?.asString)
        field == "skuNumber" -> listOf(item.sku)
        // The seed's products are all in stock.
        field == "stockStatus" -> listOf("IN_STOCK")
        field == "tag.code" -> campaigns.filter { c -> c.getAsJsonArray("skus").any { it.asString == item.sku } }
            .map { it["campaignTagId"].asString }
        else -> listOf()
    }

    /** A price range is [min, max] or the filter sheet's one "min-max" code; other fields match any of their codes. */
    private fun passes(item: Item, field: String, codes: List<String>): Boolean {
        if (codes.isEmpty()) return true
        if (field.contains("price", ignoreCase = true)) {
            val bounds = codes.flatMap { it.split('-') }.mapNotNull { it.trim().toDoubleOrNull() }
            val min = bounds.getOrNull(0) ?: return true
            val max = bounds.getOrNull(1) ?: Double.MAX_VALUE
            return item.price in min..max
        }
        return valuesOf(item, field).any { it in codes }
    }

    /** Sort codes of both forms: the listing's (rel, bsp, nal, plh, phl) and search's (default, best_selling…). */
    private fun sorted(list: List<Item>, sort: String?): List<Item> = when (sort) {
        "bsp", "best_selling" -> list.sortedByDescending { it.facet["sold"]?.asInt ?: 0 }
        "nal", "new_arrival" -> list.sortedByDescending { it.facet["createdAt"]?.asString.orEmpty() }
        "plh", "price_low_to_high" -> list.sortedBy { it.price }
        "phl", "price_high_to_low" -> list.sortedByDescending { it.price }
        else -> list
    }

    private fun page(list: List<Item>, page: Int, limit: Int) = list.drop(page * limit).take(limit)

    private fun JsonObject.string(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.int(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt

    private fun strings(element: JsonElement?) =
        element?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

    private fun discount(item: Item): Double {
        val original = item.facet["originalPrice"]?.asDouble ?: item.price
        return if (original > item.price) Math.round((original - item.price) * 100 / original).toDouble() else 0.0
    }

    /** The search's product item (GetProductItemResponse). */
    private fun searchItem(item: Item) = backend.obj(
        "objectId" to item.sku, "mainImage" to item.record["imageUrl"], "title" to item.title,
        "price" to backend.obj("price" to item.price, "originalPrice" to (item.facet["originalPrice"]?.asDouble ?: item.price),
            "percentDiscount" to discount(item), "saving" to ((item.facet["originalPrice"]?.asDouble ?: item.price) - item.price)),
        "currencySymbol" to "฿", "shopName" to item.shopName, "unit" to "piece",
        "quantitySold" to (item.facet["sold"]?.asInt ?: 0), "rating" to (item.facet["rating"]?.asDouble ?: 0.0),
    )

    /** The listing's product (GetProductResponse). */
    private fun listingItem(item: Item) = backend.obj(
        "objectId" to item.sku, "title" to item.title, "price" to item.price,
        "priceOriginal" to (item.facet["originalPrice"]?.asDouble ?: item.price), "currencySymbol" to "฿",
        "gallery" to JsonArray().apply { add(backend.obj("type" to "image", "url" to item.record["imageUrl"])) },
        "quantitySold" to (item.facet["sold"]?.asInt ?: 0), "rating" to (item.facet["rating"]?.asDouble ?: 0.0),
        "inStock" to true, "unit" to "piece", "createdAt" to item.facet["createdAt"],
        "seller" to item.shop?.let { backend.obj("objectId" to it["sellerId"], "name" to it["name"], "imageUrl" to it["imageUrl"]) },
    )

    /** Titles of products that match the user's past terms and are not those terms. */
    private fun keywordSuggestion(request: JsonObject): MockResponse {
        val terms = strings(request["searchTerms"]).filter { it.isNotBlank() }
        val found = terms.flatMap { term -> items().filter { matches(it, term) && !it.title.equals(term, true) } }
            .distinctBy { it.sku }.take(10)
        val list = JsonArray().apply { found.forEach { add(backend.obj("title" to it.title, "imageUrl" to it.record["imageUrl"])) } }
        return backend.json(200, backend.obj("count" to list.size(), "items" to list))
    }

    /** Terms (categories, then product titles) and shops that match what the user typed. */
    private fun suggestion(request: JsonObject): MockResponse {
        val term = request.string("term").orEmpty()
        val found = items().filter { matches(it, term) }
        val terms = JsonArray()
        found.map { it.categoryId }.distinct().forEach { id -> terms.add(backend.obj("id" to id, "keyword" to categoryName(id))) }
        found.take(5).forEach { terms.add(backend.obj("id" to it.sku, "keyword" to it.title, "imageUrl" to it.record["imageUrl"])) }
        val shopList = JsonArray()
        shops.filter { shop -> shop["name"].asString.contains(term, true) || found.any { it.shop == shop } }
            .forEach { shopList.add(backend.obj("id" to it["sellerId"], "keyword" to it["name"], "imageUrl" to it["imageUrl"])) }
        return backend.json(200, backend.obj("data" to backend.obj("term" to terms, "shop" to shopList)))
    }

    /** Filters come as [{field: [codes]}]; pages count from 0. */
    private fun search(request: JsonObject): MockResponse {
        var found = items().filter { matches(it, request.string("searchTerm")) }
        val filterMaps = request["filters"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        for (filter in filterMaps) for ((field, codes) in filter.entrySet()) {
            found = found.filter { passes(it, field, strings(codes)) }
        }
        found = sorted(found, request.string("sort"))
        val list = JsonArray().apply { page(found, request.int("page") ?: 0, request.int("limit") ?: 10).forEach { add(searchItem(it)) } }
        return backend.json(200, backend.obj("count" to found.size, "queryId" to "q-" + found.size, "index" to "products",
            "items" to list, "filters" to searchFilters(found, filterMaps)))
    }

    /**
     * The search's filters (SearchProductFilterResponse) over what it found, checkboxes of the app's
     * type; each one's currentFilters are the codes that the request chose in it, which the app ticks.
     */
    private fun searchFilters(found: List<Item>, chosen: List<JsonObject>): JsonArray {
        fun filter(id: String, title: String, options: List<Pair<String, String?>>) = backend.obj(
            "id" to id, "title" to title, "type" to "multi_select_checkbox",
            "currentFilters" to JsonArray().apply { chosen.flatMap { strings(it[id]) }.distinct().forEach { add(it) } },
            "options" to JsonArray().apply {
                options.groupingBy { it }.eachCount().forEach { (option, count) ->
                    add(backend.obj("id" to option.first, "title" to option.second, "count" to count,
                        "value" to JsonArray().apply { add(option.first) }))
                }
            },
        )
        return JsonArray().apply {
            add(filter("category", "Category", found.map { it.categoryId to categoryName(it.categoryId) }))
            add(filter("roomType.code", "Room", found.mapNotNull { item -> item.room?.let { it to roomName(it) } }))
            add(filter("seller_shop_name", "Shop", found.mapNotNull { item -> item.shopName?.let { it to it } }))
        }
    }

    private fun roomName(code: String) = rooms.firstOrNull { it["code"].asString == code }?.get("name")?.asString

    private fun filtered(request: JsonObject): List<Item> {
        val filters = request["filters"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        // A room's listing sends an empty categoryId: no category, its filters name the room's.
        val categoryId = request.string("categoryId")?.takeIf { it.isNotEmpty() }?.let(::seedCategory)
        // A store's listing (its shop's filter, defaultShopO_Id) sends its carousel's title as searchTerm: no search.
        val searchTerm = request.string("searchTerm").takeUnless { filters.any { f -> f.string("field") == "defaultShopO_Id" } }
        var found = items().filter { (categoryId == null || it.categoryId == categoryId) && matches(it, searchTerm) }
        for (filter in filters) {
            val field = filter.string("field") ?: continue
            found = found.filter { passes(it, field, strings(filter["codes"])) }
        }
        return found
    }

    /** The category listing: filters come as [{field, codes}]; pages count from 1. */
    private fun listing(request: JsonObject): MockResponse {
        val found = sorted(filtered(request), request.string("sort"))
        val page = (request.int("page") ?: 1) - 1
        val limit = request.int("limit") ?: 10
        val list = JsonArray().apply { page(found, page, limit).forEach { add(listingItem(it)) } }
        return backend.json(200, backend.obj("count" to found.size, "items" to list,
            "pagination" to backend.obj("page" to page + 1, "total" to found.size)))
    }

    /** The filters (ProductFilterResponse) over the listing that the request names. */
    private fun filters(request: JsonObject): MockResponse {
        val found = filtered(request)
        fun filter(field: String, name: String, options: List<Pair<String, String?>>) = backend.obj(
            "field" to field, "name" to name, "type" to "checkbox", "operator" to "eq",
            "options" to JsonArray().apply {
                options.groupingBy { it }.eachCount().forEach { (option, count) ->
                    add(backend.obj("code" to option.first, "label" to option.second, "count" to count))
                }
            },
        )
        val list = JsonArray().apply {
            add(filter("roomType.code", "Room", found.mapNotNull { item -> item.room?.let { it to roomName(it) } }))
            add(filter("seller_shop_name", "Shop", found.mapNotNull { item -> item.shopName?.let { it to it } }))
        }
        return backend.json(200, backend.obj("count" to list.size(), "items" to list))
    }

    /**
     * The products other than the request's (skuNumber) that share its [key] (category or room), at most
     * numResults of them, as the search by image answers them.
     */
    private fun recommendations(request: JsonObject, key: (Item) -> String?): MockResponse {
        val sku = request.string("skuNumber")
        val product = items().firstOrNull { it.sku == sku } ?: return backend.error(404, "SKU_DOES_NOT_EXIST", "No product $sku")
        val same = items().filter { it.sku != sku && key(product) != null && key(it) == key(product) }
            .take(request.string("numResults")?.toIntOrNull() ?: Int.MAX_VALUE)
        return backend.json(200, backend.obj("items" to JsonArray().apply { same.forEach { add(searchItem(it)) } }))
    }

    /** Hashtags whose name holds the query. */
    /**
     * The search by image: the picture (a data URI of a JPEG, as the app sends its crop) is read and
     * its mean colour taken; the products whose colour is near it come first, the nearest first.
     */
    private fun imageSearch(request: JsonObject): MockResponse {
        val data = request.string("imageUrl") ?: return backend.error(400, "IMAGE_REQUIRED", "No image")
        val image = runCatching { ImageIO.read(ByteArrayInputStream(backend.dataUriBytes(data))) }.getOrNull()
            ?: return backend.error(400, "INVALID_IMAGE", "The image can't be read")
        var red = 0L
        var green = 0L
        var blue = 0L
        for (x in 0 until image.width) for (y in 0 until image.height) {
            val rgb = image.getRGB(x, y)
            red += rgb shr 16 and 0xFF
            green += rgb shr 8 and 0xFF
            blue += rgb and 0xFF
        }
        val pixels = image.width.toLong() * image.height
        val mean = Triple(red / pixels, green / pixels, blue / pixels)
        val near = items().mapNotNull { item ->
            val colour = item.facet["colour"]?.asString?.removePrefix("#")?.toLong(16) ?: return@mapNotNull null
            val dr = (colour shr 16 and 0xFF) - mean.first
            val dg = (colour shr 8 and 0xFF) - mean.second
            val db = (colour and 0xFF) - mean.third
            (item to Math.sqrt((dr * dr + dg * dg + db * db).toDouble())).takeIf { it.second <= NEAR_COLOUR }
        }.sortedBy { it.second }.map { it.first }
        return backend.json(200, backend.obj("queryId" to "image-${++imageQueries}",
            "items" to JsonArray().apply { near.forEach { add(searchItem(it)) } }))
    }

    private fun hashtagSearch(query: String): MockResponse {
        val list = JsonArray()
        hashtags.filter { query.isNotBlank() && it["name"].asString.contains(query.trim(), true) }
            .forEach { list.add(backend.obj("id" to it["id"], "name" to it["name"], "postCount" to 0,
                "followerCount" to backend.areas.filterIsInstance<IdeaRoutes>().single().followerCount(it))) }
        return backend.json(200, backend.obj("data" to list))
    }

    companion object {
        /** How far (in RGB) a product's colour may be from the picture's to match it. */
        const val NEAR_COLOUR = 60.0
    }
}
