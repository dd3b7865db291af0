package app.network.retry;

import androidx.annotation.GuardedBy;

import com.google.firebase.installations.Utils;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/** Backoff policy */
public final class RetryBackoffPolicy {

  // Backoff applied after a response code that is not retried quickly
  public static final long defaultBackoffMillis =
      TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);

  // Upper limit of the exponential backoff
  public static final long maxBackoffMillis =
      TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

  /**
   * Count of consecutive failing responses since the last clear. Zero means requests are always
   * allowed, whatever backoffUntilMillis holds.
   */
  @GuardedBy("this")
  public int failureCount;

  /**
   * Wall-clock time in millis after which a request is allowed again. It is read only while
   * failureCount is non-zero.
   */
  @GuardedBy("this")
  public long backoffUntilMillis;

  public final Utils utils;

  public RetryBackoffPolicy() {
    this.utils = Utils.getInstance();
  }

  /**
   * Called when a response code is received. Clears backoff state on a 2xx, 401 or 404 code, or
   * increments backoff otherwise.
   */
  public synchronized void recordStatusCode(int code) {
    // 2xx, 401 and 404 reset the state, because retrying them later would not change the outcome.
    if ((code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE)
        || code == HttpURLConnection.HTTP_UNAUTHORIZED
        || code == HttpURLConnection.HTTP_NOT_FOUND) {
      // This resets only failureCount. The stale backoffUntilMillis is ignored because
      // isRequestAllowed checks failureCount first.
      clearBackoff();
      return;
    }

    // Incremented before computing, so the first failure already uses 2^1.
    failureCount += 1;
    long backoffMillis = computeBackoffMillis(code);

    // Each failure replaces the previous deadline rather than extending it.
    backoffUntilMillis = utils.currentTimeInMillis() + backoffMillis;
  }

  /** Computes and return the length of backoff (in millis). */
  public synchronized long computeBackoffMillis(int code) {
    // 429 (too many requests) and 5xx server errors back off exponentially
    boolean isBackOffCode =
        code == 429
            || (
                code >= HttpURLConnection.HTTP_INTERNAL_ERROR
                    && code < 600
            );

    // Any other error backs off for the default period
    if (!isBackOffCode) {
      // Any code other than 429 or 5xx waits the full 24 hours, whatever the failure count.
      return defaultBackoffMillis;
    }

    // For example, failureCount 3 gives 2^3 = 8 millis plus the random delay, which spreads out
    // clients that fail together.
    double baseBackoffMillis =
        Math.pow(2.0, failureCount)
            + utils.getRandomDelayForSyncPrevention();

    // Capped at 30 minutes (1,800,000 millis). The double is truncated toward zero by the cast.
    return (long) Math.min(baseBackoffMillis, maxBackoffMillis);
  }

  /** Determines whether the client is out of its backoff period. */
  public synchronized boolean isRequestAllowed() {
    return failureCount == 0 || (utils.currentTimeInMillis() > backoffUntilMillis);
  }

  /** Resets the backoff state. */
  public synchronized void clearBackoff() {
    failureCount = 0;
  }
}
