/*
 * Turns an attribute index into a TypefaceSpan built from the string stored at that index.
 */
package app.paris.spans

import android.text.style.TypefaceSpan
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

internal class TypefaceSpanMapper(private val wrapper: TypedArrayWrapper) : (Int) -> TypefaceSpan {
  override fun invoke(it: Int): TypefaceSpan = TypefaceSpan(wrapper.getString(it));
}
