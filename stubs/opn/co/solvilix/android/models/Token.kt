// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): a card token and the
// builder of its create request (`POST tokens` with the card's fields).
package co.solvilix.android.models

import co.solvilix.android.api.Request
import com.google.gson.JsonObject

class Token(val id: String? = null) {
    class CreateTokenRequestBuilder(val card: CardParam) {
        fun build(): Request<Token> {
            val fields = JsonObject().apply {
                addProperty("name", card.name)
                addProperty("number", card.number)
                addProperty("expiration_month", card.expirationMonth)
                addProperty("expiration_year", card.expirationYear)
                addProperty("security_code", card.securityCode)
            }
            return Request("tokens", JsonObject().apply { add("card", fields) }) { Token(it["id"]?.asString) }
        }
    }
}
