package app.paris.spans

import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper
import draganddrop.DragShadowHolder

// Kind 0 maps an attribute index to a color span; any other kind draws the cached drag shadow.
class ColorOrDragShadowHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
  /**
   * Any kind other than 0 needs a picture cached beforehand; without one this throws instead of
   * drawing nothing.
   */
  override fun invoke(value: Any?): Any = when(kind) {
    // Keeps only the default color of the state list; the !! makes a missing attribute throw.
    0 -> ForegroundColorSpan((target as TypedArrayWrapper)
      .getColorStateList((value as Number).toInt())!!.defaultColor)
    else -> (target as DragShadowHolder).picture?.let { ((value as DrawScope)
      .drawContext.canvas.nativeCanvas).drawPicture(it)
    } ?: throw IllegalArgumentException(
      "No cached drag shadow. Check if Modifier.cacheDragShadow(painter) was called.")
  }
}
