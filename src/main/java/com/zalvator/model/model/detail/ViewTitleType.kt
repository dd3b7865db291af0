/*
 * Lists the two title kinds that ViewTitleSection subtypes report through type.
 */
package com.zalvator.model.model.detail

enum class ViewTitleType {
    WITH_IMAGE, WITHOUT_IMAGE,
}
