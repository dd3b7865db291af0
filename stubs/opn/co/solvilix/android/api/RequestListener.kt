// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): the answer to a
// Client.send, success or failure.
package co.solvilix.android.api

interface RequestListener<T> {
    fun onRequestSucceed(model: T)

    fun onRequestFailed(throwable: Throwable)
}
