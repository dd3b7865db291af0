// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): an error answer of
// its API, with the API's error code.
package co.solvilix.android.models

class APIError(val code: String? = null, override val message: String? = null) : Exception(message)
