/*
 * One object serves as both a tab configuration strategy and a cancel listener, and the owner's
 * type must match the path it is used on: a HomeFragment for tab setup, a ProducerScope for
 * cancel, otherwise the cast throws.
 */
package app.ui.callbacks

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.style.util.extension.checkIfFragmentAttached
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * The type owner must hold depends on the entry point: HomeFragment for tab setup, ProducerScope
 * for cancel.
 */
class HomeTabConfigurator(private val owner: Any?) :
    TabLayoutMediator.TabConfigurationStrategy,
    OnCanceledListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = owner as HomeFragment
        // Passes the tab, fragment and position to HomeTabViewInitializer, a callback taking a
        // Context, through checkIfFragmentAttached.
        fragment.checkIfFragmentAttached(HomeTabViewInitializer(tab, fragment, position))
    }

    override fun onCanceled() {
        @Suppress("UNCHECKED_CAST")
        val channel = owner as ProducerScope<Unit>
        // Blocks the calling thread if the channel's buffer is full; the send result is ignored.
        channel.trySendBlocking(Unit)
    }
}
