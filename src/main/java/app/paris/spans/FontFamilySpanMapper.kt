/*
 * Turns a styled-attribute index into a TypefaceSpan named by the string read at that index.
 */
package app.paris.spans

import android.text.style.TypefaceSpan
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

internal class FontFamilySpanMapper(private val wrapper: TypedArrayWrapper) : (Int) -> TypefaceSpan {
  override fun invoke(it: Int): TypefaceSpan = TypefaceSpan(wrapper.getString(it));
}
