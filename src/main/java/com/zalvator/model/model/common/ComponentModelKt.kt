/*
 * Maps a possibly null ComponentResponse to ComponentModel; a null receiver still yields a model,
 * with every field taken from toDefaultValue applied to null.
 */
@file:JvmName("ComponentModelKt")

package com.zalvator.model.model.common

import com.zalvator.data.data.remote.common.ComponentResponse
import com.zalvator.extension.toDefaultValue

fun ComponentResponse?.mapToDomain(): ComponentModel {
    return ComponentModel(
        text = this?.text.toDefaultValue(),
        textColor = this?.textColor.toDefaultValue(),
        backgroundColor = this?.backgroundColor.toDefaultValue(),
        borderColor = this?.borderColor.toDefaultValue(),
    )
}
