// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): the client of its
// tokens API. No card vault is reachable from here, so a card can't be tokenized: every request
// answers through its listener with an APIError, as the SDK reports a token it could not make.
package co.solvilix.android.api

import co.solvilix.android.models.APIError

class Client(val publicKey: String) {
    fun <T> send(request: Request<T>, listener: RequestListener<T>) {
        listener.onRequestFailed(APIError(code = "service_unavailable", message = "Card tokenization is unavailable"))
    }
}
