package com.zalvator.style.util.extension

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

/**
 * Orders the spinners of a spinner-mode picker by [order], e.g. "dmy" for day, month, year.
 */
fun DatePicker.formatDate(order: String) {
    val ids = mapOf('d' to "day", 'm' to "month", 'y' to "year")
        .mapValues { Resources.getSystem().getIdentifier(it.value, "id", "android") }
    val views = order.mapNotNull { ids[it]?.let { id -> findViewById<View>(id) } }
    val parent = views.firstOrNull()?.parent as? ViewGroup ?: return
    parent.removeAllViews()
    views.forEach { parent.addView(it) }
}
