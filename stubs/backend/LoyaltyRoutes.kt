// Loyalty club and affiliate programme area of the backend stand-in (LoyaltyService and
// AffiliateService): a member's profile with points and tier, the rewards of a tier, a reward's
// detail, redeeming (points taken, the code kept in the member's redemptions), the point history in
// pages, the pending-point description, registration and its terms and config, and the affiliate
// consent, status, categories, registration and product links. The loyalty announcements are
// HomeRoutes'; the product point description is ProductRoutes'.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LoyaltyRoutes(private val backend: Backend) : Area {
    private val data = backend.data
    private val tiers = data.getAsJsonArray("loyaltyTiers").map { it.asJsonObject }
    private val rewards = data.getAsJsonArray("loyaltyRewards").associate { it.asJsonObject["rewardId"].asString to it.asJsonObject.deepCopy() }

    /** User id to member record (tier, balance, pending points); a user not here is not a member. */
    val members = data.getAsJsonArray("loyaltyMembers").associateTo(HashMap()) { it.asJsonObject["userId"].asString to it.asJsonObject.deepCopy() }

    /** User id to point history, newest first. */
    val history = HashMap<String, MutableList<JsonObject>>().apply {
        for (item in data.getAsJsonArray("loyaltyPointHistory").map { it.asJsonObject }) {
            getOrPut(item["userId"].asString) { ArrayList() }.add(item.deepCopy().apply { remove("userId") })
        }
    }

    /** User id to the rewards redeemed, newest first (LoyaltyRedeemDetailResponse's fields). */
    val redemptions = HashMap<String, MutableList<JsonObject>>()

    /** User id to affiliate record: userType, registerStatus, consent accepted, links by product. */
    val affiliates = HashMap<String, JsonObject>()
    private var codes = 0

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        val path = route.substringAfter(' ').substringBefore('?')
        val method = route.substringBefore(' ')
        val loyalty = path.startsWith("api/v1/loyalty/") && !path.startsWith("api/v1/loyalty/announcements")
        val affiliate = path.startsWith("api/v1/affiliate/") || path.startsWith("api/v1/consent/affiliate")
        if (!loyalty && !affiliate && path != "api/v1/consent/loyalty") return null
        if (user == null) return backend.unauthorized()
        val query = request.requestUrl!!
        return when {
            method == "GET" && path == "api/v1/loyalty/register/config" -> backend.json(200, data["loyaltyRegisterConfig"])
            method == "GET" && path == "api/v1/consent/loyalty" -> backend.json(200, data["loyaltyConsent"])
            method == "POST" && path == "api/v1/loyalty/register" -> register(user, backend.body(request).asJsonObject)
            method == "GET" && (path == "api/v1/loyalty/user" || path == "api/v1/loyalty/user/info") -> profile(user)
            method == "GET" && path == "api/v1/loyalty/rewards" -> rewardList(query.queryParameter("tierId"))
            method == "GET" && path.startsWith("api/v1/loyalty/rewards/") -> rewardDetail(user, path.substringAfterLast('/'))
            method == "POST" && path == "api/v1/loyalty/rewards/redeem" ->
                redeem(user, backend.body(request).asJsonObject["rewardId"]?.asString)
            method == "GET" && path == "api/v1/loyalty/myrewards" ->
                backend.json(200, backend.obj("data" to JsonArray().apply { redemptions[user].orEmpty().forEach { add(it) } }))
            method == "GET" && path == "api/v1/loyalty/points/history" ->
                pointHistory(user, query.queryParameter("page")?.toIntOrNull() ?: 1, query.queryParameter("limit")?.toIntOrNull() ?: 10)
            method == "GET" && path == "api/v1/loyalty/pending-point-description" -> backend.json(200, data["loyaltyPendingPoint"])
            method == "GET" && path.startsWith("api/v1/loyalty/activity-process/") -> activityStatus(user)
            affiliate -> affiliate(method, path, user, request)
            else -> null
        }
    }

    private fun tier(id: String?) = tiers.firstOrNull { it["id"].asString == id }

    private fun notMember() = mobileError(404, "e0004", "You are not an NN Club member yet")

    /** The error body that the app's MobileErrorResponse reads. */
    private fun mobileError(code: Int, errorCode: String, message: String) =
        backend.json(code, backend.obj("errorCode" to errorCode, "errorMessage" to message))

    /** LoyaltyProfileResponse: the member's tier and the next one, balance and pending points. */
    private fun profile(user: String): MockResponse {
        val member = members[user] ?: return notMember()
        val current = tier(member["tierId"].asString)!!
        val next = tiers.getOrNull(tiers.indexOf(current) + 1)
        val profile = backend.obj(
            "id" to member["id"], "displayName" to backend.users[user]?.asJsonObject?.get("displayName"),
            "pointBalance" to member["pointBalance"], "isReachCurrentTier" to true,
            "currentTierDetail" to current, "nextTierDetail" to next, "pendingPoint" to member["pendingPoint"],
            "lastUpdate" to member["lastUpdate"], "pointsToBeExpired" to member["pointsToBeExpired"],
            "currentYearOrderValue" to member["currentYearOrderValue"], "pointToBath" to "1 point = 1 baht",
        )
        return backend.json(200, profile)
    }

    /** A new member starts on the first tier with no points. */
    private fun register(user: String, request: JsonObject): MockResponse {
        if (user !in backend.users) return backend.unauthorized()
        if (user in members) return mobileError(409, "e0005", "You are already an NN Club member")
        val missing = listOf("firstName", "lastName", "dob", "gender").firstOrNull { request[it]?.asString.isNullOrBlank() }
        if (missing != null) return mobileError(400, "e0002", "$missing is required")
        members[user] = backend.obj(
            "userId" to user, "id" to "NN-%06d".format(members.size + 1000), "tierId" to tiers.first()["id"].asString,
            "pointBalance" to 0, "pendingPoint" to 0, "currentYearOrderValue" to 0, "lastUpdate" to "2026-12-13",
        )
        history.getOrPut(user) { ArrayList() }.add(0, backend.obj("id" to "H-$user-1", "detail" to "Joined NN Club", "point" to 0, "createdAt" to "13/12/2026"))
        return backend.json(200, backend.obj("status" to "success"))
    }

    private fun rewardList(tierId: String?): MockResponse {
        if (tier(tierId) == null) return mobileError(400, "e0002", "Unknown tier")
        val list = JsonArray()
        for (reward in rewards.values) if (reward.getAsJsonArray("tierIds").any { it.asString == tierId }) list.add(summary(reward))
        return backend.json(200, backend.obj("data" to list))
    }

    private fun summary(reward: JsonObject) = backend.obj(
        "rewardId" to reward["rewardId"], "rewardTitle" to reward["rewardTitle"], "itemSubtitle" to reward["itemSubtitle"],
        "redeemPoint" to reward["redeemPoint"], "bannerUrl" to reward["bannerUrl"], "logoUrl" to reward["logoUrl"],
    )

    /** LoyaltyRewardDetailResponse for the caller: whether it is open to their tier and their points reach it. */
    private fun rewardDetail(user: String, rewardId: String): MockResponse {
        val reward = rewards[rewardId] ?: return mobileError(404, "e0003", "Reward not found")
        val member = members[user] ?: return notMember()
        val balance = member["pointBalance"].asDouble
        val price = reward["redeemPoint"].asDouble
        val detail = summary(reward)
        for (key in listOf("itemDescription", "termCondition", "endDate")) detail.add(key, reward[key])
        detail.addProperty("isAvailable", reward["stock"].asInt > 0 && reward.getAsJsonArray("tierIds").any { it.asString == member["tierId"].asString })
        detail.addProperty("isSufficientPoint", balance >= price)
        detail.addProperty("balancePoint", balance)
        detail.addProperty("requiredPoint", maxOf(0.0, price - balance))
        return backend.json(200, detail)
    }

    /** Takes the points, keeps one from the stock and files the code in the member's redemptions. */
    private fun redeem(user: String, rewardId: String?): MockResponse {
        val reward = rewards[rewardId] ?: return mobileError(404, "e0003", "Reward not found")
        val member = members[user] ?: return notMember()
        val balance = member["pointBalance"].asDouble
        val price = reward["redeemPoint"].asDouble
        if (reward["stock"].asInt <= 0) return mobileError(406, "e0006", "This reward has been fully redeemed")
        if (balance < price) return mobileError(400, "e0007", "You do not have enough points for this reward")
        member.addProperty("pointBalance", balance - price)
        reward.addProperty("stock", reward["stock"].asInt - 1)
        val code = "NN%08d".format(++codes + 40210000)
        val redemption = summary(reward).apply {
            remove("redeemPoint")
            addProperty("codeId", codes.toString())
            addProperty("rewardCode", code)
            add("expiredDate", reward["endDate"])
            addProperty("isCodeDisplayed", true)
            addProperty("isQrDisplayed", true)
            addProperty("isBarcodeDisplayed", true)
        }
        redemptions.getOrPut(user) { ArrayList() }.add(0, redemption)
        history.getOrPut(user) { ArrayList() }.add(0, backend.obj(
            "id" to "R$codes", "detail" to "Redeemed " + reward["rewardTitle"].asString, "point" to -price, "createdAt" to today(),
        ))
        return backend.json(200, redemption)
    }

    /** The day the request is answered, as the point history's dates are written (dd/MM/yyyy). */
    private fun today(): String = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    /**
     * How much of the personal info (work, accommodation, lifestyle: groups 1 to 3) the member gave;
     * the seed's members gave none yet.
     */
    private fun activityStatus(user: String): MockResponse {
        val member = members[user] ?: return notMember()
        val groups = member.getAsJsonObject("personalInfo") ?: backend.obj("group1" to false, "group2" to false, "group3" to false)
        val done = groups.entrySet().count { it.value.asBoolean }
        return backend.json(200, backend.obj("completedPercentage" to done * 100 / 3, "process" to groups))
    }

    /** Pages from 1; a page past the end has no items. */
    private fun pointHistory(user: String, page: Int, limit: Int): MockResponse {
        if (user !in members) return notMember()
        val all = history[user].orEmpty()
        val items = JsonArray()
        all.drop((page - 1).coerceAtLeast(0) * limit).take(limit).forEach { items.add(it) }
        return backend.json(200, backend.obj("items" to items, "count" to all.size,
            "pagination" to backend.obj("page" to page, "limit" to limit, "total" to all.size)))
    }

    private fun affiliateOf(user: String) = affiliates.getOrPut(user) { backend.obj("consent" to false) }

    private fun affiliate(method: String, path: String, user: String, request: RecordedRequest): MockResponse? {
        if (user !in backend.users) return backend.unauthorized()
        val state = affiliateOf(user)
        return when {
            method == "GET" && path == "api/v1/consent/affiliate" -> backend.json(200, data["affiliateConsent"])
            method == "POST" && path == "api/v1/consent/affiliate" -> {
                val body = backend.body(request).asJsonObject
                state.addProperty("consent", body["accepted"].asBoolean)
                body["userType"]?.takeIf { !it.isJsonNull }?.let { state.add("userType", it) }
                backend.json(200, backend.obj("status" to "success"))
            }
            method == "GET" && path == "api/v1/consent/affiliate/status" -> backend.json(200, backend.obj("isAccepted" to state["consent"]))
            method == "GET" && path == "api/v1/affiliate/users/status" -> {
                val profile = if (state.has("registerStatus")) backend.obj("userType" to state["userType"], "registerStatus" to state["registerStatus"]) else null
                backend.json(200, backend.obj("isInfluencer" to (state["userType"]?.asString == "INFLUENCER" && state.has("registerStatus")), "affiliate" to profile))
            }
            method == "GET" && path == "api/v1/affiliate/categories" -> {
                val list = data.getAsJsonArray("affiliateCategories")
                backend.json(200, backend.obj("data" to list, "meta" to backend.obj("totalCount" to list.size())))
            }
            method == "PUT" && path == "api/v1/affiliate/users" -> {
                val body = backend.body(request).asJsonObject
                if (!state["consent"].asBoolean) return mobileError(400, "e0008", "Accept the affiliate terms first")
                val missing = listOf("firstName", "lastName").firstOrNull { body[it]?.takeIf { v -> !v.isJsonNull }?.asString.isNullOrBlank() }
                if (missing != null) return mobileError(400, "e0002", "$missing is required")
                if (!state.has("userType")) state.addProperty("userType", "INFLUENCER")
                state.addProperty("registerStatus", "COMPLETED")
                for (key in listOf("firstName", "lastName", "website", "numberOfFollowers", "categoryMasterIds")) body[key]?.let { state.add(key, it) }
                backend.json(200, backend.obj("firstName" to body["firstName"], "lastName" to body["lastName"], "website" to body["website"]))
            }
            method == "POST" && path == "api/v1/affiliate/generateLink" -> {
                if (!state.has("registerStatus")) return mobileError(403, "e0009", "Join the affiliate programme to share links")
                val productId = backend.body(request).asJsonObject["productId"].asString
                val links = state.getAsJsonObject("links") ?: JsonObject().also { state.add("links", it) }
                val isNew = !links.has(productId)
                if (isNew) links.addProperty(productId, "https://shop.example/a/${user.lowercase()}/$productId")
                backend.json(200, backend.obj("affiliateLink" to links[productId], "isNewLink" to isNew, "message" to null))
            }
            else -> null
        }
    }
}
