package app.paris.spans

import android.text.style.AbsoluteSizeSpan
import androidx.compose.ui.draganddrop.DragAndDropEvent
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper
import draganddrop.DragAndDropHandler

// Kind 0 maps an attribute index to a size span; any other kind forwards a drag event to the handler's callback.
class AbsoluteSizeOrDragHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
  /**
   * The value arrives as Any, so it is read as a Number and narrowed to an Int attribute index.
   */
  override fun invoke(value: Any?): Any? = when(kind) {
    // The size is taken in pixels.
    0 -> AbsoluteSizeSpan((target as TypedArrayWrapper).getDimensionPixelSize((value as Number).toInt()))
    else -> (target as DragAndDropHandler).callback.invoke(value as DragAndDropEvent)
  }
}
