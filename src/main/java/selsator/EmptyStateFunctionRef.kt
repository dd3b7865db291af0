/*
 * Exposes the empty-state binding's inflate call as a function value that takes an inflater, an
 * optional parent and an attach flag.
 */
package selsator

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.ViewEmptyStateBinding

internal object EmptyStateFunctionRef : (LayoutInflater, ViewGroup?, Boolean) -> ViewEmptyStateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewEmptyStateBinding =
        ViewEmptyStateBinding.inflate(inflater, parent, attachToRoot)
}
