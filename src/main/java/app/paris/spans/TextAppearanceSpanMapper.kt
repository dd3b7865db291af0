/*
 * Turns an attribute index into a TextAppearanceSpan: the wrapper yields a resource id at that
 * index, and the converter supplies the context that resolves it.
 */
package app.paris.spans

import android.text.style.TextAppearanceSpan
import com.airbnb.paris.spannables.StyleConverter
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

internal class TextAppearanceSpanMapper(
  private val converter: StyleConverter,
  private val wrapper: TypedArrayWrapper,
): (Int) -> TextAppearanceSpan {
  override fun invoke(it: Int): TextAppearanceSpan = TextAppearanceSpan(converter.context, wrapper.getResourceId(it))
}
