/*
 * Semantics block that writes a fixed list position, set at construction, onto whichever semantics
 * receiver invokes it.
 */
package loyalty

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.zalvator.app.compose.setLazyListItemPosition

class LazyListItemPositionSetter(private val position: Int) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.setLazyListItemPosition(position)
  }
}
