/*
 * Records priority, tag and message as Crashlytics custom keys on the given builder, storing a
 * null tag as an empty string.
 */
package app.crashlytics

import com.google.firebase.crashlytics.ktx.KeyValueBuilder

class CrashlyticsKeysSetter(
  private val priority: Int,
  private val tag: String?,
  private val message: String
) : (KeyValueBuilder) -> Unit {
  override fun invoke(builder: KeyValueBuilder) {
    with(builder) {
      key("priority", priority)
      key("tag", tag.orEmpty())
      key("message", message)
    }
  }
}
