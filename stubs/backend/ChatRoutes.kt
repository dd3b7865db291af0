// Chat area of the backend stand-in: the chat tokens that the app connects to the chat server with,
// and the group channels that the backend opens between a buyer and a seller (ChatMobileService).
// The chat server itself (messages, read receipts) is the Sendbird stand-in in the app's process,
// which holds each user's channels under the token issued here and reads the members from the
// channel URL issued here. For the installers' chats: each installer's contacts and quotations.
package backend

import com.google.gson.JsonArray
import com.sendbird.android.ChatServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class ChatRoutes(private val backend: Backend) : Area {
    /** User id to chat token: a user keeps one token, so a new session sees the same chats. */
    private val tokens = HashMap<String, String>()
    private val installerTokens = HashMap<String, String>()

    /** Channel URL to its members' chat ids, in the order opened. */
    val channels = LinkedHashMap<String, List<String>>()

    /** The installers' backend names each installer's chat user on the chat server, as the shop's does its sellers. */
    init {
        backend.data.getAsJsonArray("installers")?.map { it.asJsonObject }?.forEach {
            ChatServer.registerUser(it["installerId"].asString, it["name"].asString, it["imageUrl"]?.asString)
        }
    }

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        if (!route.startsWith("GET api/v1/chat/") && !route.startsWith("POST api/v1/chat/")) return null
        if (user == null) return backend.unauthorized()
        // Guests get no chat: the chat screens ask them to sign in first. A guest session still gets its
        // chat token, as the chat server gives one to any session (the app's logout signs out of chat with it).
        if (user !in backend.users && route != "GET api/v1/chat/token") return backend.error(403, "CHAT_NOT_ALLOWED", "Chat needs a signed-in user")
        return when (route) {
            "GET api/v1/chat/token" -> {
                val token = tokens.getOrPut(user) { UUID.randomUUID().toString() }
                backend.json(200, backend.obj("status" to 200, "token" to token, "expiresAt" to expiry(), "userId" to "BUYER-$user"))
            }
            "GET api/v1/chat/installers/token" -> {
                val token = installerTokens.getOrPut(user) { UUID.randomUUID().toString() }
                backend.json(200, backend.obj("data" to backend.obj("token" to token, "expiresIn" to expiry())))
            }
            "POST api/v1/chat/channel" -> openChannel(user, backend.body(request).asJsonObject.getAsJsonArray("userIds"))
            "GET api/v1/chat/installers/banners/default" -> backend.json(200, backend.obj("data" to null))
            else -> when {
                // api/v1/chat/installers/quotations/{objectId}
                route.startsWith("GET api/v1/chat/installers/quotations/") -> quotation(route.substringAfterLast('/'))
                // api/v1/chat/installers/{installerId}/channel
                route.startsWith("GET api/v1/chat/installers/") && route.endsWith("/channel") ->
                    installer(route.removePrefix("GET api/v1/chat/installers/").removeSuffix("/channel"))
                else -> null
            }
        }
    }

    /** GetInstallerInfoResponse: the installer's contacts (seed key "installers"). */
    private fun installer(installerId: String): MockResponse {
        val installer = backend.data.getAsJsonArray("installers")?.map { it.asJsonObject }
            ?.firstOrNull { it["installerId"].asString == installerId }
            ?: return backend.error(404, "INSTALLER_NOT_FOUND", "No installer $installerId")
        return backend.json(200, backend.obj("data" to backend.obj("contacts" to installer["contacts"].deepCopy())))
    }

    /** FetchQuotationDetailResponse: an installer's quotation, with its service category (seed key "installerQuotations"). */
    private fun quotation(objectId: String): MockResponse {
        val quotation = backend.data.getAsJsonArray("installerQuotations")?.map { it.asJsonObject }
            ?.firstOrNull { it["objectId"].asString == objectId }
            ?: return backend.error(404, "QUOTATION_NOT_FOUND", "No quotation $objectId")
        val category = backend.data.getAsJsonObject("installerServices").getAsJsonArray("categories").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == quotation["categoryId"].asString }
        return backend.json(200, backend.obj(
            "meta" to backend.obj("included" to backend.obj("category" to category?.let {
                backend.obj("objectId" to it["id"], "title" to it["title"])
            })),
            "data" to quotation.deepCopy(),
        ))
    }

    /**
     * Finds or opens the channel of exactly these members, one of whom must be the caller. Its URL
     * names the members, as the chat server reads them.
     */
    private fun openChannel(user: String, userIds: JsonArray?): MockResponse {
        val members = userIds?.map { it.asString }?.distinct().orEmpty()
        if (members.size < 2 || members.any { it.isBlank() || '_' in it }) {
            return backend.error(400, "INVALID_MEMBERS", "A channel needs two or more chat user ids")
        }
        if ("BUYER-$user" !in members) return backend.error(403, "NOT_A_MEMBER", "The caller must be a member")
        val url = channels.entries.firstOrNull { it.value.toSet() == members.toSet() }?.key
            ?: (CHANNEL_PREFIX + members.joinToString("_")).also { channels[it] = members }
        // The chat server shows each seller under the shop's name and logo, as the backend registers them.
        for (member in members.filter { it.startsWith("SELLER-") }) {
            val seller = backend.data.getAsJsonArray("shops").map { it.asJsonObject }
                .firstOrNull { it["sellerId"].asString == member.removePrefix("SELLER-") } ?: continue
            ChatServer.registerUser(member, seller["name"].asString, seller["imageUrl"]?.asString)
        }
        return backend.json(200, backend.obj("channelUrl" to url))
    }

    private fun expiry() = Instant.now().plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()

    companion object {
        const val CHANNEL_PREFIX = "sendbird_group_channel_"
    }
}
