// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): a built API request
// (its path and JSON body) whose answer is a T, read from the API's JSON by parse.
package co.solvilix.android.api

import com.google.gson.JsonObject

class Request<T>(val path: String, val body: JsonObject, val parse: (JsonObject) -> T)
