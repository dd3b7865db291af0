/*
 * Runs one of two deferred jobs chosen by taskId, with reference cast to whatever that job needs.
 * Task 0 passes a Context to ProfileInstaller.writeProfile. Any other id treats reference as an
 * AndroidContentCaptureManager. If the manager is enabled, the job refreshes its view and hands
 * the root semantics node to two manager calls. It then compares each current node's text with the
 * manager's stored snapshot map, reports new or changed text through manager.c, and rebuilds the
 * snapshot. The comparison must finish before the snapshot is cleared and refilled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accessibility.semantics

import android.content.Context
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.profileinstaller.ProfileInstaller
import app.compose.skeleton.ExceptionFactory
import app.compose.ComposeViewHelper

/**
 * Each taskId expects its own reference type, so a mismatched pair fails with ClassCastException
 * inside run.
 */
class SemanticsFlushRunnable(@JvmField val reference: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            // Only 0 selects this branch; every other value, including negatives, falls through to
            // the content capture job.
            0 -> ProfileInstaller.writeProfile(reference as Context)
            else -> {
                val manager = reference as AndroidContentCaptureManager
                // When disabled, nothing is refreshed or reported, and the stored snapshot is left
                // as it was.
                if (manager.isEnabled) {
                    val view: AndroidComposeView = manager.a
                    ComposeViewHelper.refreshLayout(view, false, 1, null)
                    // Both calls get manager.o before it is replaced with a fresh root copy at the
                    // end of this job.
                    manager.d(view.semanticsOwner.unmergedRootSemanticsNode, manager.o)
                    manager.b(view.semanticsOwner.unmergedRootSemanticsNode, manager.o)
                    val currentNodes: IntObjectMap<SemanticsNodeWithAdjustedBounds> = manager.currentSemanticsNodes
                    // This is the manager's own map, not a copy, so the clear and refill below
                    // change the manager's state.
                    val previousNodes: MutableIntObjectMap<SemanticsNodeCopy> = manager.n
                    // Compare each node's text with the previous snapshot and report changes
                    currentNodes.forEachKey { id ->
                        val copy = previousNodes[id]
                        // The lookup uses a key taken from the same map, and the throw covers only
                        // a null result.
                        val semanticsNode = currentNodes[id]?.semanticsNode
                            ?: throw ExceptionFactory.newException("no value for specified key")
                        // A node with no stored copy is treated as new: any Text it has is
                        // reported without comparison.
                        if (copy == null) {
                            for (entry in semanticsNode.unmergedConfig) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val text = semanticsNode.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    // Only the first Text value is sent; if the list is empty,
                                    // firstOrNull gives null and toString sends the string "null".
                                    manager.c(semanticsNode.id, text.toString())
                                }
                            }
                        } else {
                            for (entry in semanticsNode.unmergedConfig) {
                                val key = entry.key
                                if (key == SemanticsProperties.Text) {
                                    val oldText = copy.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    val newText = semanticsNode.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    // Only the first text values are compared, for example "Hi"
                                    // against "Hello" reports "Hello", while identical text makes
                                    // no call.
                                    if (oldText != newText) {
                                        manager.c(semanticsNode.id, newText.toString())
                                    }
                                }
                            }
                        }
                    }
                    // Clearing before the loop above would make every node look new and report all
                    // text again.
                    previousNodes.clear()
                    // Store a copy of every current node for the next comparison
                    val latestNodes: IntObjectMap<SemanticsNodeWithAdjustedBounds> = manager.currentSemanticsNodes
                    // Each copy is built against the whole current node map, the same way as the
                    // root copy that follows.
                    latestNodes.forEach { id, bounds ->
                        previousNodes[id] = SemanticsNodeCopy(bounds.semanticsNode, manager.currentSemanticsNodes)
                    }
                    manager.o = SemanticsNodeCopy(view.semanticsOwner.unmergedRootSemanticsNode, manager.currentSemanticsNodes)
                    manager.p = false
                }
            }
        }
    }
}
