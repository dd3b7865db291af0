/*
 * Supplies the Facebook SDK with POST Graph requests and a Tasks continuation that completes with
 * null. It also holds small string, boxing and Bouncy Castle algorithm-registration helpers, plus
 * PathBuilder helpers that close a subpath and start another. The registration helper appends to
 * the caller's builder, registers the resulting text and returns a new empty builder, so the next
 * entry should be built on the returned builder.
 */
package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.json.JSONObject

class GraphRequestFactory :
    FacebookSdk.GraphRequestCreator, SuccessContinuation<Any?, Any?> {

    override fun createPostRequest(
        token: AccessToken,
        graphPath: String,
        json: JSONObject,
        callback: GraphRequest.Callback?
    ) = GraphRequest.newPostRequest(token, graphPath, json, callback)

    /**
     * Ignores the incoming value and returns an already completed task, so the chain continues
     * without waiting.
     */
    override fun then(o: Any?): Task<Any?> = Tasks.forResult(null)
}

/**
 * Stores the value as a ULong, so a Long of -1 is kept as 18446744073709551615. The returned Int
 * is simply total plus increment.
 */
fun addBoxedLongSum(value: Long, values: ArrayList<Any?>, total: Int, increment: Int): Int {
    values.add(value.toULong())
    return total + increment
}

fun appendCharAndGet(
    c: Char,
    name: String,
    builder: StringBuilder
): String {
    // Changes the caller's builder in place, and the returned string includes everything appended
    // before.
    builder.append(c)
    return builder.toString()
}

fun concatClassName(o: Any, prefix: String): String =
    prefix + o.javaClass.name

fun addAlgorithmAndReset(
    prefix: String,
    name: String,
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: ConfigurableProvider
): StringBuilder {
    builder.append(prefix)
    // The builder's whole current contents, prefix included, become the class name registered for
    // name under the identifier.
    provider.addAlgorithm(name, identifier, builder.toString())
    return StringBuilder()
}

fun drawClosedMove(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    x: Float,
    y: Float
) {
    // close() returns the pen to the subpath start, and moveTo then begins a separate subpath at
    // (x, y).
    builder.lineToRelative(dx, dy)
    builder.close()
    builder.moveTo(x, y)
}

fun drawHorizontalClose(
    builder: PathBuilder,
    x: Float,
    y: Float,
    y2: Float,
    dx: Float
) {
    builder.horizontalLineTo(x)
    builder.close()
    builder.moveTo(y, y2)
    builder.horizontalLineToRelative(dx)
}
