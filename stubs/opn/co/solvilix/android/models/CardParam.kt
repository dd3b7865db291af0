// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): the card fields of a
// token request.
package co.solvilix.android.models

data class CardParam(
    val name: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String,
)
