// Stand-in for the shop's REST backend: one local HTTP server for every service host. The app
// reaches it through the base-URL setting `zalvator.api.url` (network.config.RetrofitConfigurer),
// which keeps each base URL's path, so the routes below match on the path from "api/" on.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

/**
 * One feature area's endpoints, in a file of its own under stubs/backend/, listed in [Backend.areas].
 */
interface Area {
    /**
     * The answer to [route] ("METHOD path", the path from "api/" on, or from its first "/" when it has
     * no "api/") for [user] (null without a valid token), or null when the route is not this area's.
     */
    fun answer(route: String, user: String?, request: RecordedRequest): MockResponse?
}

/**
 * Holds its state in memory, seeded from seed.json (users, categories, products, consents and
 * GrowthBook features). start() returns the base URL to set as `zalvator.api.url`; stop() ends it.
 */
class Backend(seed: String = Backend::class.java.getResource("/seed.json")!!.readText()) : Dispatcher() {
    val data: JsonObject = JsonParser.parseString(seed).asJsonObject
    /** Registration adds to it. */
    val users = data.getAsJsonArray("users").associateByTo(LinkedHashMap()) { it.asJsonObject["userId"].asString }
    val products = data.getAsJsonArray("products").associateBy { it.asJsonObject["skuNumber"].asString }

    /** Access and refresh tokens to user ids; a guest's id (G1, G2…) is never sent to the app. */
    private val sessions = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()

    /** User id to SKU to quantity, in the order added. */
    val carts = HashMap<String, LinkedHashMap<String, Int>>()
    /**
     * Every user's orders, newest first: those that checkout creates and those of the seed. Each is the
     * JSON object that the orders list endpoint answers for it (field names of the app's order model).
     */
    val orders = ArrayList<JsonObject>()
    private val accepted = HashMap<String, MutableSet<String>>()
    private var guests = 0
    private val server = MockWebServer()
    /** The chat's file host (HTTPS), started and stopped with this server. */
    private val chatFiles = ChatFiles()
    /** The pictures that users upload (posts, reviews, profile photos), served at "uploads/N" from 1. */
    private val uploads = ArrayList<ByteArray>()

    /** Sign-in by OTP, registration, profile and style; its OTP outbox is read as the user's SMS. */
    val account = AccountRoutes(this)

    /** The feature areas, asked in turn for a route that the routes here don't hold. */
    val areas: List<Area> = listOf(
        HomeRoutes(this),
        ProductRoutes(this),
        SearchRoutes(this),
        CheckoutRoutes(this),
        PaymentRoutes(this),
        OrderRoutes(this),
        MaintenanceRoutes(this),
        IdeaRoutes(this),
        CartRoutes(this),
        ChatRoutes(this),
        DeepLinkRoutes(this),
        LoyaltyRoutes(this),
        account,
    )

    private val authed: Map<String, (String, RecordedRequest) -> MockResponse> = mapOf(
        "POST api/v1/authen/logout" to { _, r -> logout(r) },
        "GET api/v1/profile" to { u, _ -> profile(u) },
        "GET api/v1/consent" to { u, _ -> consent(u) },
        "POST api/v1/consent" to { u, r -> acceptConsent(u, body(r).asJsonObject["consentCodes"].asJsonArray) },
    )

    fun start(port: Int = 0): String {
        server.dispatcher = this
        server.start(port)
        chatFiles.start()
        return server.url("/").toString()
    }

    fun stop() {
        chatFiles.stop()
        server.shutdown()
    }

    /** Drops every access token: the next call gets 401 and the app refreshes its session. */
    @Synchronized
    fun expireSessions() = sessions.clear()

    /** Users queued ahead of this device in the waiting room when [queue] was called, and when. */
    private var queuedAhead = 0
    private var queuedAt = 0L
    /** Seconds between two users let in from the waiting room's queue. */
    private var admitSeconds = 20

    /**
     * Puts the device in the waiting room (Cloudflare's, in front of every route) behind [ahead] users,
     * one of whom is let in every [admitSeconds]; until its turn, each request answers 429.
     */
    @Synchronized
    fun queue(ahead: Int, admitSeconds: Int) {
        queuedAhead = ahead
        queuedAt = System.currentTimeMillis()
        this.admitSeconds = admitSeconds
    }

    /** The users still ahead of the device: one fewer for each [admitSeconds] since it was queued. */
    private fun ahead() = (queuedAhead - ((System.currentTimeMillis() - queuedAt) / 1000 / admitSeconds).toInt()).coerceAtLeast(0)

    /** The waiting room's answer while users are ahead: the minutes left and when to ask again. */
    private fun waitingRoom(): MockResponse? {
        val ahead = ahead().takeIf { it > 0 } ?: return null
        val minutes = (ahead * admitSeconds + 59) / 60
        return json(429, obj("cfWaitingRoom" to obj("waitTime" to minutes, "refreshIntervalSeconds" to admitSeconds)))
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val route = request.method + " " + path.substring(path.indexOf("/api/") + 1).removePrefix("/")
        return when {
            route.startsWith("GET api/v1/local-experiment/api/features/") ->
                json(200, obj("status" to 200, "features" to data["features"]))
            route == "POST api/v1/local-experiment/experiment" -> experiment(body(request).asJsonObject)
            route == "GET api/v1/guest/login" -> login("G" + ++guests)
            route == "POST api/v1/authen/login" -> emailLogin(body(request).asJsonObject, userOf(request))
            route.startsWith("GET api/v1/authen/refreshToken/") ->
                refreshTokens.remove(path.substringAfterLast('/'))?.let { login(it) }
                    ?: error(400, "INVALID_REFRESH_TOKEN", "Unknown refresh token")
            route in authed -> userOf(request)?.let { authed.getValue(route)(it, request) } ?: unauthorized()
            route.startsWith("GET uploads/") -> uploads.getOrNull((route.substringAfterLast('/').toIntOrNull() ?: 0) - 1)
                ?.let { MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(it)) }
                ?: error(404, "NOT_FOUND", "No upload $path")
            else -> waitingRoom() ?: areas.firstNotNullOfOrNull { it.answer(route, userOf(request), request) }
                ?: error(404, "NOT_FOUND", "No endpoint ${request.method} $path")
        }
    }

    /** The bearer token of the Authorization header, else of the Authorization cookie. */
    private fun tokenOf(request: RecordedRequest) = request.getHeader("Authorization")?.removePrefix("Bearer ")
        ?: request.getHeader("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("Authorization=Bearer+") }?.removePrefix("Authorization=Bearer+")

    fun unauthorized() = error(401, "UNAUTHORIZED", "Missing or expired token")

    private fun userOf(request: RecordedRequest) = sessions[tokenOf(request)]

    fun login(userId: String, meta: JsonObject? = null): MockResponse {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[access] = userId
        refreshTokens[refresh] = userId
        val user = users[userId]?.asJsonObject
        val body = obj("status" to (user?.get("status")?.asString ?: "success"), "accessToken" to access, "refreshToken" to refresh)
        body.add("userTypes", JsonArray().apply { if (user != null) add("BUYER") })
        if (user != null) {
            for (key in listOf("userId", "phoneNo", "phoneCountryCode")) body.add(key, user[key])
            body.addProperty("fullName", user["firstName"].asString + " " + user["lastName"].asString)
            body.add("useremail", user["email"])
            body.addProperty("emailVerified", true)
        }
        if (meta != null) body.add("meta", meta)
        return json(200, body).addHeader("Set-Cookie", "Authorization=Bearer+$access; Path=/")
    }

    private fun emailLogin(request: JsonObject, caller: String?): MockResponse {
        val user = users.values.map { it.asJsonObject }.firstOrNull {
            it["email"].asString == request["useremail"]?.asString && it["password"]?.asString == request["password"]?.asString
        } ?: return error(400, "INVALID_CREDENTIALS", "Wrong email or password")
        return signIn(user["userId"].asString, caller)
    }

    /** A guest's cart moves into the user's cart, as the app's meta.mergeCart expects. */
    fun signIn(userId: String, caller: String?): MockResponse {
        val guestCart = caller?.takeIf { it !in users }?.let { carts.remove(it) }
        guestCart?.forEach { (sku, quantity) -> carts.getOrPut(userId) { LinkedHashMap() }.merge(sku, quantity, Int::plus) }
        return login(userId, guestCart?.let { obj("mergeCart" to obj("isSuccess" to true)) })
    }

    private fun logout(request: RecordedRequest): MockResponse {
        sessions.remove(tokenOf(request))
        return json(200, obj("status" to "success"))
    }

    /** A guest has no profile fields. */
    fun profile(userId: String): MockResponse {
        val profile = users[userId]?.deepCopy()?.asJsonObject ?: JsonObject()
        profile.remove("password")
        profile.remove("acceptedConsents")
        return json(200, profile)
    }

    fun acceptedBy(userId: String) = accepted.getOrPut(userId) {
        users[userId]?.asJsonObject?.getAsJsonArray("acceptedConsents")?.map { it.asString }.orEmpty().toMutableSet()
    }

    /** Action is needed when a signed-in user has not accepted every required term. */
    private fun consent(userId: String): MockResponse {
        val mine = acceptedBy(userId)
        val terms = JsonArray()
        var actionNeeded = false
        for (term in data.getAsJsonArray("consents")) {
            val copy = term.deepCopy().asJsonObject
            val isAccepted = copy["id"].asString in mine
            copy.addProperty("accepted", isAccepted)
            terms.add(copy)
            if (!isAccepted && !copy["isOptional"].asBoolean && userId in users) actionNeeded = true
        }
        return json(200, obj("actionNeeded" to actionNeeded, "title" to "Terms and conditions", "term" to terms))
    }

    private fun acceptConsent(userId: String, codes: JsonArray): MockResponse {
        val mine = acceptedBy(userId)
        for (code in codes.map { it.asJsonObject }) {
            if (code["value"].asBoolean) mine.add(code["code"].asString) else mine.remove(code["code"].asString)
        }
        return json(200, obj("status" to "success"))
    }

    /** The bytes of a picture that the app sends as a data URI ("data:image/jpeg;base64,…") or as bare Base64, its lines wrapped. */
    fun dataUriBytes(text: String): ByteArray = Base64.getMimeDecoder().decode(text.substringAfter("base64,"))

    /** Keeps a picture that a user uploaded and answers the URL that serves its bytes. */
    @Synchronized
    fun upload(bytes: ByteArray): String {
        uploads.add(bytes)
        return server.url("/uploads/${uploads.size}").toString()
    }

    fun count(userId: String) = carts[userId]?.values?.sum() ?: 0

    /** Answers with the feature's default value; no user is put in an experiment. */
    private fun experiment(request: JsonObject): MockResponse {
        val key = request["featureKey"]?.asString
        val feature = data.getAsJsonObject("features")[key]?.asJsonObject
        return json(200, obj("Key" to key, "FeatureID" to key, "Value" to feature?.get("defaultValue"), "InExperiment" to false))
    }

    /** The shop's web page of the product [sku], as its product answers and the orders' shares give it. */
    fun productLink(sku: String?) = "https://shop.example/p/$sku"

    /** Today (UTC midnight) plus [days], as an ISO instant: a delivery option's first or last delivery date. */
    fun leadDate(days: JsonElement): String = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(days.asLong, ChronoUnit.DAYS).toString()

    fun body(request: RecordedRequest): JsonElement = JsonParser.parseString(request.body.readUtf8())

    fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((key, value) in pairs) when (value) {
            is JsonElement -> add(key, value)
            is Number -> addProperty(key, value)
            is Boolean -> addProperty(key, value)
            null -> add(key, null)
            else -> addProperty(key, value.toString())
        }
    }

    fun error(code: Int, errorCode: String, message: String) =
        json(code, obj("status" to "error", "errorCode" to errorCode, "message" to message))

    fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
}
