package app.async

import android.os.CancellationSignal
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.BottomAppBarState

// Kind 0 cancels the signal when a failure arrives; any other kind applies the animated height offset.
class __SignalOrheightConsumer(private val target: Any, private val kind: Int) : (Any?) -> Unit {
  
  override fun invoke(value: Any?) {
    // Any kind other than 0 needs a BottomAppBarState target and an animation scope value, or the
    // casts throw ClassCastException.
    when(kind) {
      0 -> {
        // A null value is success, so the signal is left untouched.
        if (value as Throwable? != null) {
          (target as CancellationSignal).cancel()
        }
      }
      else -> (target as BottomAppBarState).heightOffset = (value as AnimationScope<Float, AnimationVector1D>).value
    }
  }
}
