/*
 * Turns an attribute index into a StyleSpan using the integer style read there.
 */
package app.paris.spans

import android.text.style.StyleSpan
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

internal class StyleSpanMapper(private val wrapper: TypedArrayWrapper): (Int) -> StyleSpan {
  override fun invoke(it: Int): StyleSpan = StyleSpan(wrapper.getInt(it));
}
