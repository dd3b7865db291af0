// Stand-in for the shop's account endpoints: the OTP sign-in and sign-up of the auth service, the
// shopping backend's customer record (me), the style quiz and its result, the user's profile and
// its deletion (and keeping it), the wishlist (and its move to cart), and the consent terms. The
// OTP that a real backend sends by SMS is kept in [AccountRoutes.outbox], where the user (or a
// test) reads it.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID
import kotlin.random.Random

class AccountRoutes(private val backend: Backend) : Area {
    private class Otp(val phone: String, val code: String)

    /** OTP id to the phone it was sent to and its code. */
    private val otps = HashMap<String, Otp>()

    /** Phone (+66…) to the last code sent to it: the user's SMS inbox. */
    val outbox = HashMap<String, String>()

    /** Users with a customer record on the shopping backend (`GET api/v1/me` answers 404 for the others). */
    private val customers = backend.users.keys.toMutableSet()

    /** User id to their quiz answers and result. */
    private val styles = HashMap<String, JsonObject>()

    private val quizs get() = backend.data.getAsJsonArray("quizs")
    private val styleList get() = backend.data.getAsJsonArray("styles")

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? = when {
        route.startsWith("GET api/v1/authen/otp/") -> sendOtp(route.substringAfterLast('/'))
        route == "POST api/v1/authen/login/otp" -> loginWithOtp(backend.body(request).asJsonObject, user)
        route == "POST buyer-service/v1/auth/signup" -> register(backend.body(request).asJsonObject)
        route == "POST buyer-service/v1/auth/signup/user/type" -> register(backend.body(request).asJsonObject)
        route == "GET api/v1/consent/document" -> consents { true }
        route == "GET api/v1/quizs" -> backend.json(200, backend.obj("data" to quizs))
        route == "GET api/v1/styles" -> backend.json(200, styleList)
        route.startsWith("GET api/v1/styles/") -> styleList.firstOrNull { it.asJsonObject["id"].asString == route.substringAfterLast('/') }
            ?.let { backend.json(200, it) } ?: backend.error(404, "STYLE_NOT_FOUND", "No style")
        user == null -> null
        else -> signedIn(route, user, request)
    }

    private fun signedIn(route: String, user: String, request: RecordedRequest): MockResponse? = when (route) {
        "GET api/v1/me" -> if (user in customers) backend.json(200, backend.obj("data" to styleOf(user))) else notFound()
        "POST api/v1/customer/register" -> if (user in backend.users) {
            customers.add(user)
            backend.json(200, backend.obj("status" to "success", "userId" to user))
        } else backend.unauthorized()
        "GET api/v1/consent/optional" -> consents(backend.acceptedBy(user)) { it["isOptional"].asBoolean }
        "POST api/v1/quizs" -> submitQuiz(user, backend.body(request).asJsonObject)
        "GET api/v1/quizs/result" -> styles[user]?.let { backend.json(200, it) } ?: notFound()
        "PUT api/v1/profile" -> updateProfile(user, backend.body(request).asJsonObject)
        "GET api/v1/profile/validate" -> validateName(request.requestUrl!!.queryParameter("name").orEmpty())
        "GET api/v1/profile/deletable" -> deletable(user).response
        "POST api/v1/profile/delete" -> requestDeletion(user, backend.body(request).asJsonObject)
        "PUT buyer-service/apps/v1/user/account/undo-delete" -> retain(user)
        "GET api/v1/products/wishlists" -> wishlist(user)
        "GET api/v1/me/hashtags" -> followedHashtags(user)
        // The profile's recently viewed list: the views that the Home area keeps (its For You answers the same list).
        "GET buyer-service/apps/v1/products/recently-viewed" ->
            backend.areas.filterIsInstance<HomeRoutes>().single().answer("GET api/v1/products/recently-viewed", user, request)
        else -> WISHLIST_ITEM.matchEntire(route)?.destructured?.let { (method, sku) -> wishlistItem(method, sku, user) }
            ?: WISHLIST_TO_CART.matchEntire(route)?.groupValues?.get(1)?.let { sku -> moveToCart(sku, user) }
    }

    /** User id to the SKUs in their wishlist, newest first. */
    private val wishlists = HashMap<String, MutableList<String>>()

    /** A wished product as ProductWishlistItemResponse reads it, from the product and its details. */
    private fun wishlistItem(sku: String): JsonObject? {
        val product = backend.products[sku]?.asJsonObject ?: return null
        val detail = backend.data.getAsJsonObject("productDetails")[sku]?.asJsonObject
        val price = product["price"].asDouble
        return backend.obj(
            "productId" to sku, "skuName" to product["title"], "imageUrl" to product["imageUrl"], "price" to price,
            "originalPrice" to (detail?.get("priceOriginal")?.asDouble ?: price), "unit" to "piece", "minQuantity" to 1,
            "inStock" to ((detail?.get("stock")?.asInt ?: 0) > 0),
        )
    }

    private fun wishlist(userId: String): MockResponse {
        val items = JsonArray().apply { wishlists[userId].orEmpty().mapNotNull(::wishlistItem).forEach(::add) }
        return backend.json(200, backend.obj("items" to items, "count" to items.size()))
    }

    /** One product's place in the wishlist: read (404 when not wished), add, or remove. */
    private fun wishlistItem(method: String, sku: String, userId: String): MockResponse {
        if (backend.products[sku] == null) return backend.error(404, "SKU_DOES_NOT_EXIST", "No product $sku")
        val mine = wishlists.getOrPut(userId) { ArrayList() }
        return when (method) {
            "GET" -> if (sku in mine) backend.json(200, wishlistItem(sku)!!) else backend.error(404, "WISHLIST_NOT_FOUND", "Not in the wishlist")
            "POST" -> {
                mine.remove(sku)
                mine.add(0, sku)
                backend.json(200, backend.obj("status" to "success"))
            }
            else -> if (mine.remove(sku)) backend.json(200, backend.obj("status" to "success"))
                else backend.error(404, "WISHLIST_NOT_FOUND", "Not in the wishlist")
        }
    }

    /** The wishlist row's move to cart: one more of the product in the user's cart (Backend.carts), out of the wishlist. */
    private fun moveToCart(sku: String, userId: String): MockResponse {
        if (backend.products[sku] == null) return backend.error(404, "SKU_DOES_NOT_EXIST", "No product $sku")
        backend.carts.getOrPut(userId) { LinkedHashMap() }.merge(sku, 1, Int::plus)
        wishlists[userId]?.remove(sku)
        return backend.json(200, backend.obj("status" to "SUCCESS", "count" to backend.count(userId)))
    }

    /** The hashtags the user follows (the follows are the idea area's), as the idea endpoints show a hashtag. */
    private fun followedHashtags(userId: String): MockResponse {
        val follows = backend.areas.filterIsInstance<IdeaRoutes>().single().followers
        val posts = backend.data.getAsJsonArray("ideaPosts").map { it.asJsonObject }
        val list = JsonArray()
        for (hashtag in backend.data.getAsJsonArray("ideaHashtags").map { it.asJsonObject }) {
            val id = hashtag["id"].asString
            val followers = follows[id].orEmpty()
            if (userId !in followers) continue
            list.add(backend.obj("id" to id, "name" to hashtag["name"], "imageUrl" to hashtag["imageUrl"],
                "postCount" to posts.count { post -> post.getAsJsonArray("hashtags")?.any { it.asString == id } == true },
                "followerCount" to hashtag["followerCount"].asInt + followers.size,
                "hashtagViewerCount" to hashtag["hashtagViewerCount"], "isFollowing" to true))
        }
        return backend.json(200, list)
    }

    private class Deletable(val status: String, val response: MockResponse)

    /** An account with an order still open, or a deletion already asked for, can't be deleted. */
    private fun deletable(userId: String): Deletable {
        val open = backend.orders.any { it["userId"]?.asString == userId && it["orderStatus"]?.asString !in closedOrders }
        val code = when {
            profileOf(userId)?.get("status")?.asString == "DELETE_REQUESTED" -> "USER_DELETE_REQUEST_OPEN"
            open -> "ORDER_PENDING_WITH_USER"
            else -> return Deletable("SUCCESS", backend.json(200, backend.obj("status" to "SUCCESS")))
        }
        // Answered with 200: the screen reads the error code from the body (an HTTP error reaches it without one).
        return Deletable("ERROR", backend.json(200, backend.obj("status" to "ERROR", "errorCode" to code)))
    }

    private fun requestDeletion(userId: String, request: JsonObject): MockResponse {
        val check = deletable(userId)
        val profile = profileOf(userId)
        if (check.status != "SUCCESS" || profile == null) return check.response
        profile.addProperty("status", "DELETE_REQUESTED")
        profile.add("deleteReason", request["reason"])
        return backend.json(200, backend.obj("status" to "SUCCESS"))
    }

    private fun retain(userId: String): MockResponse {
        profileOf(userId)?.addProperty("status", "ACTIVE")
        return backend.json(200, backend.obj("status" to "SUCCESS"))
    }

    private val closedOrders = setOf("DELIVERED", "COMPLETED", "PARTIALLY_DELIVERED", "CANCELLED", "PAYMENT_EXPIRED")

    private fun notFound() = backend.error(404, "NOT_FOUND", "No customer record")

    private fun profileOf(userId: String) = backend.users[userId]?.asJsonObject

    /** The national form of a phone: "+66812345678" and "0812345678" are one number. */
    private fun national(phone: String) = if (phone.startsWith("+66")) "0" + phone.removePrefix("+66") else phone

    private fun userByPhone(phone: String) =
        backend.users.values.map { it.asJsonObject }.firstOrNull { it["phoneNo"]?.asString == national(phone) }

    private fun sendOtp(phone: String): MockResponse {
        if (national(phone).length != 10) return backend.error(400, "INVALID_PHONE", "Invalid phone number")
        val id = UUID.randomUUID().toString()
        val code = "%06d".format(Random.nextInt(1_000_000))
        otps[id] = Otp(national(phone), code)
        outbox["+66" + national(phone).drop(1)] = code
        val types = JsonArray().apply { if (userByPhone(phone) != null) add("BUYER") }
        val masked = national(phone).let { "xxx-xxx-" + it.takeLast(4) }
        return backend.json(200, backend.obj("status" to "SUCCESS", "otpId" to id, "maskedPhone" to masked, "userTypes" to types))
    }

    /** The code must be the one sent to that phone; a verified number with no account is told to register. */
    private fun verified(request: JsonObject): Otp? {
        val otp = otps[request["otpId"]?.asString] ?: return null
        return otp.takeIf { it.phone == national(request["phoneNo"]?.asString.orEmpty()) && it.code == request["otp"]?.asString }
    }

    private fun loginWithOtp(request: JsonObject, caller: String?): MockResponse {
        val otp = verified(request) ?: return backend.error(400, "OTP_NOT_FOUND_OR_EXPIRED", "Wrong or expired code")
        val user = userByPhone(otp.phone)
            ?: return backend.json(200, backend.obj("status" to "NOT_REGISTERED", "errorCode" to "USER_NOT_REGISTERED",
                "phoneNo" to otp.phone, "userTypes" to JsonArray()))
        return backend.signIn(user["userId"].asString, caller)
    }

    private fun register(request: JsonObject): MockResponse {
        val otp = verified(request) ?: return backend.error(400, "OTP_NOT_FOUND_OR_EXPIRED", "Wrong or expired code")
        val email = request["useremail"]?.takeUnless { it.isJsonNull }?.asString
        if (email != null && backend.users.values.any { it.asJsonObject["email"]?.asString == email }) {
            return backend.json(200, backend.obj("status" to "SUCCESS", "errorCode" to "USER_EXISTS_WITH_EMAIL"))
        }
        userByPhone(otp.phone)?.let {
            return backend.json(200, backend.obj("status" to "SUCCESS", "errorCode" to "USER_EXISTS_WITH_PHONE"))
        }
        val userId = "U" + (1001 + backend.users.size)
        val name = request["fullName"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        backend.users[userId] = backend.obj(
            "userId" to userId, "email" to email, "displayName" to name.ifEmpty { null },
            "firstName" to name.substringBefore(' '), "lastName" to name.substringAfter(' ', ""),
            "phoneNo" to otp.phone, "phoneCountryCode" to (request["phoneCountryCode"]?.asString ?: "+66"),
            "status" to "ACTIVE", "acceptedConsents" to JsonArray(),
            "customFields" to request["customFields"],
        )
        return backend.json(200, backend.obj("status" to "SUCCESS", "userId" to userId))
    }

    /** The terms that [filter] keeps; with the user's [accepted] codes, each says whether they accepted it. */
    private fun consents(accepted: Set<String>? = null, filter: (JsonObject) -> Boolean) = backend.json(200, backend.obj(
        "title" to "Terms and conditions",
        "term" to JsonArray().apply {
            for (term in backend.data.getAsJsonArray("consents").map { it.asJsonObject }.filter(filter)) {
                add(if (accepted == null) term else term.deepCopy().apply { addProperty("accepted", term["id"].asString in accepted) })
            }
        },
    ))

    /** The customer's style, as `GET api/v1/me` answers it: empty until the quiz is taken. */
    private fun styleOf(userId: String) = styles[userId]?.let {
        backend.obj("currentStyle" to it["currentStyle"], "styleWithScores" to it["styleWithScores"])
    } ?: JsonObject()

    /** Each style picture counts for the style it shows; the style with most picks is the user's. */
    private fun submitQuiz(userId: String, request: JsonObject): MockResponse {
        val picks = request.getAsJsonArray("styles")?.map { it.asString }.orEmpty()
        val answers = quizs.map { it.asJsonObject }.firstOrNull { it["type"].asString == "STYLE" }
            ?.getAsJsonArray("data")?.map { it.asJsonObject }.orEmpty()
        val counts = picks.mapNotNull { pick -> answers.firstOrNull { it["id"].asString == pick }?.get("styleId")?.asString }
            .groupingBy { it }.eachCount()
        if (counts.isEmpty()) return backend.error(400, "NO_STYLE_SELECTED", "Pick at least one style")
        val scores = JsonArray()
        styleList.map { it.asJsonObject }.sortedByDescending { counts[it["id"].asString] ?: 0 }.forEach {
            scores.add(backend.obj("style" to it, "score" to (counts[it["id"].asString] ?: 0) * 100 / picks.size))
        }
        val current = scores[0].asJsonObject["style"]
        val result = backend.obj(
            "mainPage" to backend.obj("imageUrl" to current.asJsonObject["mainPageUrl"], "textColor" to current.asJsonObject["textColor"], "scores" to scores),
            "styleWithScores" to scores, "currentStyle" to current,
            "rooms" to request["rooms"], "contents" to request["contents"],
        )
        styles[userId] = result
        return backend.json(200, result)
    }

    private fun validateName(name: String): MockResponse {
        val taken = backend.users.values.any { it.asJsonObject["displayName"]?.takeUnless { n -> n.isJsonNull }?.asString.equals(name, true) }
        return backend.json(200, backend.obj("isValid" to (name.isNotBlank() && !taken)))
    }

    /** Only the fields the request carries change. */
    private fun updateProfile(userId: String, request: JsonObject): MockResponse {
        val profile = profileOf(userId) ?: return backend.unauthorized()
        request["username"]?.let { profile.add("displayName", it) }
        request["dateOfBirth"]?.let { profile.add("dateOfBirth", it) }
        request["email"]?.let { profile.add("email", it) }
        // The stand-in keeps the picture's bytes and serves them.
        request["profileImageBase64"]?.let { profile.addProperty("profileImageUrl", backend.upload(backend.dataUriBytes(it.asString))) }
        request["customFields"]?.let { profile.add("customFields", it) }
        for (key in listOf("occupation", "maritalStatus", "income")) request[key]?.let { profile.add(key, backend.obj("value" to it)) }
        // The coded parts of the address and each lifestyle are answered as {value}, as the profile reads them.
        request["address"]?.takeUnless { it.isJsonNull }?.asJsonObject?.let { address ->
            profile.add("address", backend.obj("zipCode" to address["zipCode"]).apply {
                for (key in listOf("province", "district", "subDistrict", "houseType", "ownershipStatus")) {
                    address[key]?.takeUnless { it.isJsonNull }?.let { add(key, backend.obj("value" to it)) }
                }
            })
        }
        request["lifestyle"]?.takeUnless { it.isJsonNull }?.asJsonArray?.let { list ->
            profile.add("lifestyles", JsonArray().apply { list.forEach { add(backend.obj("value" to it)) } })
        }
        return backend.profile(userId)
    }

    companion object {
        private val WISHLIST_ITEM = Regex("(GET|POST|DELETE) api/v1/products/([^/]+)/wishlists")
        private val WISHLIST_TO_CART = Regex("POST api/v2/carts/([^/]+)/wishlist")
    }
}
