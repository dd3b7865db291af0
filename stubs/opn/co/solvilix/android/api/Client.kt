// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): the client of its
// tokens API. It sends the card to the vault's `POST tokens` with the public key, on a background
// thread, and answers on the main thread as the SDK does: the token, or the vault's APIError. The
// vault's host follows the app's base-URL setting (network.config.RetrofitConfigurer), so under the
// stand-in backend the card goes to its vault and to no real one.
package co.solvilix.android.api

import android.os.Handler
import android.os.Looper
import co.solvilix.android.models.APIError
import com.google.gson.JsonParser
import network.config.RetrofitConfigurer
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class Client(val publicKey: String) {
    fun <T> send(request: Request<T>, listener: RequestListener<T>) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val answer: () -> Unit = try {
                val call = okhttp3.Request.Builder()
                    .url(RetrofitConfigurer.apiUrl(VAULT_URL) + request.path)
                    .header("Authorization", Credentials.basic(publicKey, ""))
                    .post(request.body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                val (code, text) = http.newCall(call).execute().use { it.code to it.body!!.string() }
                val body = JsonParser.parseString(text).asJsonObject
                if (code in 200..299) {
                    val model = request.parse(body)
                    fun() { listener.onRequestSucceed(model) }
                } else {
                    val error = APIError(body["code"]?.asString, body["message"]?.asString)
                    fun() { listener.onRequestFailed(error) }
                }
            } catch (e: Exception) {
                fun() { listener.onRequestFailed(e) }
            }
            main.post(answer)
        }.start()
    }

    private companion object {
        const val VAULT_URL = "https://vault.omise.co/"
        val http = OkHttpClient()
    }
}
