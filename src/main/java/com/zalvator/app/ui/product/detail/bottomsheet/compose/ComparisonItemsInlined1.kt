/*
 * Ignores its argument and always returns null, giving every item a null content type.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import kotlin.jvm.internal.Lambda

/** Inlined [by][LazyListScope.items] default content type.  */
object ComparisonItemsInlined1 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
