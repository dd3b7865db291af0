/*
 * Wraps a ViewTitleModel in one of two subtypes, each reporting its matching ViewTitleType through
 * type.
 */
package com.zalvator.model.model.detail

sealed class ViewTitleSection {
    abstract val type: ViewTitleType

    data class WITH_IMAGE(val data: ViewTitleModel) : ViewTitleSection() {
        override val type: ViewTitleType get() = ViewTitleType.WITH_IMAGE
    }

    /**
     * The subtype name WITH_OUT_IMAGE reports ViewTitleType.WITHOUT_IMAGE.
     */
    data class WITH_OUT_IMAGE(val data: ViewTitleModel) : ViewTitleSection() {
        override val type: ViewTitleType get() = ViewTitleType.WITHOUT_IMAGE
    }

}
