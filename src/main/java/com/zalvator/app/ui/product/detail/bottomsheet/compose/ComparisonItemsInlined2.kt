/*
 * Turns a list index into a key by applying transform to the item at that index.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import kotlin.jvm.internal.Lambda

/** Inlined [by][LazyListScope.items] key.  */
class ComparisonItemsInlined2(
    val transform: (Any?) -> Any,
    val items: List<Any?>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any = transform(items[index])
}
