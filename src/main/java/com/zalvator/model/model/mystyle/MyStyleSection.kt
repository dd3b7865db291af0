/*
 * Wraps a header or content search model as one of two section variants, each with a fixed type.
 */
package com.zalvator.model.model.mystyle

import com.zalvator.model.model.detail.SearchContentModel
import com.zalvator.model.model.detail.SearchHeaderModel

sealed class MyStyleSection {
    abstract val type: MyStyleType

    /**
     * Compares only the runtime variant, so two Headers with different data still match.
     */
    fun isSameType(other: MyStyleSection): Boolean {
        return javaClass == other.javaClass
    }

    data class Header(val data: SearchHeaderModel) : MyStyleSection() {
        override val type: MyStyleType = MyStyleType.MAIN
    }

    data class Content(val data: SearchContentModel) : MyStyleSection() {
        override val type: MyStyleType = MyStyleType.CONTENT
    }
}
