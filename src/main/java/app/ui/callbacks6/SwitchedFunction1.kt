package app.ui.callbacks6

import com.zalvator.app.util.CustomTraceState
import com.zalvator.app.util.FirebaseCustomTraceState
import org.koin.core.module.Module

/**
 * The value of id picks the branch. Id 0 accepts a nullable Boolean and does nothing with it.
 */
public class SwitchedFunction1(
    public val id: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(arg: Any?): Any? {
    when (this.id) {
      0 -> {
        // Image picker callback; the flag is ignored.
        arg as Boolean?
      }
      else -> {
        // Any id other than 0 expects a Koin Module, and the cast throws for anything else.
        val module = arg as Module
        module.factory<CustomTraceState> { FirebaseCustomTraceState() }
      }
    }
    // Unit is returned on every branch.
    return Unit
  }
}
