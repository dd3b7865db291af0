/*
 * A Glide RequestManagerTreeNode that always reports no descendant request managers.
 */
package glide.lifecycle;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * A no-op {@link RequestManagerTreeNode}.
 */
public final class EmptyTreeNode implements RequestManagerTreeNode {
    @NonNull
    @Override
    public Set<RequestManager> getDescendants() {
        // The returned set is immutable, so callers cannot add to it.
        return Collections.emptySet();
    }
}
