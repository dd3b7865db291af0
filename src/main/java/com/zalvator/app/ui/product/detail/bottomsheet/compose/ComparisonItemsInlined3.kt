/*
 * Turns a list index into a content type by applying transform to that item; the result may be
 * null.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import kotlin.jvm.internal.Lambda

/** Inlined [by][LazyListScope.items] content type.  */
class ComparisonItemsInlined3(
    val transform: (Any?) -> Any?,
    val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
