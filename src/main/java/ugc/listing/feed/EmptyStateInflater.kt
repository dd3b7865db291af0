/*
 * Wraps ViewEmptyStateBinding.inflate as a function object taking an inflater, an optional parent
 * and an attach flag, and exposes one shared instance.
 */
package ugc.listing.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvator.app.databinding.ViewEmptyStateBinding

class EmptyStateInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewEmptyStateBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ViewEmptyStateBinding {
        return ViewEmptyStateBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field for Java callers, with no getter.
         */
        @JvmField
        val INSTANCE = EmptyStateInflater()
    }
}
