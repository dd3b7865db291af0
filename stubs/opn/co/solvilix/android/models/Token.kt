// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): a card token and the
// builder of its create request.
package co.solvilix.android.models

import co.solvilix.android.api.Request

class Token(val id: String? = null) {
    class CreateTokenRequestBuilder(val card: CardParam) {
        fun build(): Request<Token> = Request()
    }
}
