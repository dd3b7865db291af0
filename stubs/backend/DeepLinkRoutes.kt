// Push area of the backend stand-in: the Firebase push token that the app registers for the caller
// (AuthService.registerNotification, on each start of the main screen) and removes at logout
// (AuthService.removeNotification), so the backend knows where to send a user's pushes.
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class DeepLinkRoutes(private val backend: Backend) : Area {
    /** User id (a guest's too) to the push token registered last. */
    val pushTokens = HashMap<String, String>()

    override fun answer(route: String, user: String?, request: RecordedRequest): MockResponse? {
        if (route != "PUT api/v1/notification" && route != "DELETE api/v1/notification") return null
        if (user == null) return backend.unauthorized()
        val token = backend.body(request).asJsonObject["token"]?.takeIf { !it.isJsonNull }?.asString
        if (token.isNullOrEmpty()) return backend.error(400, "INVALID_TOKEN", "A push token is required")
        if (route.startsWith("PUT")) {
            pushTokens[user] = token
        } else if (pushTokens[user] == token) {
            pushTokens.remove(user)
        }
        return backend.json(200, backend.obj("status" to "success"))
    }
}
