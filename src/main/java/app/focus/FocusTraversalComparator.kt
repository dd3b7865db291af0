/*
 * Orders focus targets for traversal: nodes eligible for focus search come before ineligible ones.
 * Two eligible nodes are ordered by their position in the layout tree. That position is found by
 * building each node's ancestor path from the root and comparing the place order of the first
 * nodes where the two paths differ.
 */
package app.focus

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

internal object FocusTraversalComparator : Comparator<FocusTargetNode> {
    override fun compare(a: FocusTargetNode, b: FocusTargetNode): Int {
        val foo = a.isEligibleForFocusSearch
        val bar = b.isEligibleForFocusSearch
        return if (foo && bar) {
            compareOrder(a.requireLayoutNode(), b.requireLayoutNode())
        } else if (foo) {
            -1
        } else if (bar) {
            1
        } else {
            // Two ineligible nodes compare equal, so their relative order is left to the sort.
            0
        }
    }

    private fun compareOrder(a: LayoutNode, b: LayoutNode): Int {
        if (a == b) {
            return 0
        }
        val aHierarchy = MutableVector<LayoutNode>(16)
        var aParent: LayoutNode? = a
        while (aParent != null) {
            aHierarchy.add(0, aParent)
            aParent = aParent.parent
        }
        val bHierarchy = MutableVector<LayoutNode>(16)
        var bParent: LayoutNode? = b
        while (bParent != null) {
            bHierarchy.add(0, bParent)
            bParent = bParent.parent
        }
        // Example: paths [R, A, C] and [R, B] match at index 0 and differ at index 1, so the
        // result is A.placeOrder compared with B.placeOrder.
        val minimumHierarchySize = aHierarchy.size.coerceAtMost(bHierarchy.size) - 1
        for (i in 0..minimumHierarchySize) {
            if (aHierarchy[i] != bHierarchy[i]) {
                return aHierarchy[i].placeOrder.compareTo(bHierarchy[i].placeOrder)
            }
        }
        // Reached only when one path is a prefix of the other, that is, when one node is an
        // ancestor of the other.
        error("Could not find a common ancestor between the two FocusModifiers.")
    }
}
