/*
 * Wraps a comparator and breaks its ties by createdAt, newest first.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

class ThenByDescendingCreatedAtComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val initialCompare = comparator.compare(o1, o2)
        if (initialCompare != 0) return initialCompare
        // The arguments are swapped for descending order, so createdAt 9 sorts before 5 and a null
        // createdAt sorts last. A tie between objects that are not BrazeNotificationModel throws
        // ClassCastException.
        return compareValues(
            (o2 as BrazeNotificationModel).createdAt,
            (o1 as BrazeNotificationModel).createdAt
        )
    }
}
