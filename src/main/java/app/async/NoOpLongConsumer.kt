package app.async

/**
 * Shared single instance for any (Long) -> Unit callback whose value is not needed.
 */
object NoOpLongConsumer : (Long) -> Unit {
  override fun invoke(value: Long) {
    // Intentionally ignores the value.
  }
}
