/*
 * AsyncTimeout for one socket: when time runs out it closes the socket so blocked I/O on it fails,
 * and it reports timeouts as SocketTimeoutException carrying any cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io.streams

import okio.AsyncTimeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {
  public override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  public override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // Only the Android getsockname AssertionError is logged; any other AssertionError
      // propagates.
      if (!e.isAndroidGetsocknameError) {
        throw e
      }
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    }
  }
}
