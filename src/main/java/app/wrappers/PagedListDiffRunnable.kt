/*
 * Diffs the placeholder-padded forms of two paged lists using the differ's item callback. It then
 * posts the result, together with every input it was given, as a PagedListLatchRunnable on the
 * differ's executor `b`.
 */
package app.wrappers

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.RecordingCallback
import androidx.paging.computeDiff
import androidx.recyclerview.widget.DiffUtil

import java.util.concurrent.Executor

class PagedListDiffRunnable(
    val previousList: PagedList<Any?>,
    val newSnapshot: PagedList<Any?>,
    val differ: AsyncPagedListDiffer<Any?>,
    val runGeneration: Int,
    val newList: PagedList<Any?>,
    val recordingCallback: RecordingCallback,
    val commitCallback: Runnable?
) : Runnable {

    override fun run() {
        val oldSnapshot = previousList.placeholderPaddedList
        val snapshot = newSnapshot.placeholderPaddedList
        val itemCallback: DiffUtil.ItemCallback<Any?> = differ.a.diffCallback
        val result = computeDiff(oldSnapshot, snapshot, itemCallback)
        val executor: Executor = differ.b
        // runGeneration is passed along unchanged, so the follow-up runnable receives the
        // generation this diff was started for.
        executor.execute(
            PagedListLatchRunnable(differ, runGeneration, newList, newSnapshot,
                result, recordingCallback, previousList, commitCallback
            )
        )
    }
}
