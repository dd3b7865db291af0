/*
 * Doubles as a load-started analytics event and as a property-delegate provider. As a provider, it
 * reads `savedStateHandle` as a SavedStateHandle, `loadEventInfo` as a Saver and `mediaLoadData`
 * as an initializer. It backs a delegated property with a MutableState that
 * SavedStateHandle.saveable restores or creates under a key built from the owner's class and the
 * property name.
 */
package network.config

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Each callback reads the three fields as the types it needs.
class SavedLoadStateDelegate(
    val savedStateHandle: Any,
    val loadEventInfo: Any,
    val mediaLoadData: Any,
) : ListenerSet.Event<Any>, PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Any>> {

  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onLoadStarted(
        savedStateHandle as AnalyticsListener.EventTime,
        loadEventInfo as LoadEventInfo,
        mediaLoadData as MediaLoadData)
  }

  /**
   * The casts to Saver and to the initializer lambda are unchecked; a wrong argument type fails
   * only when saveable uses them.
   */
  @Suppress("UNCHECKED_CAST")
  override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Any> {
    // Example: owner class a.B and property count give "a.B.count"; a null owner gives "count". An
    // anonymous or local owner class has a null qualifiedName, so its key starts with "null.".
    val key = buildString {
      append(if (thisRef != null) "${thisRef::class.qualifiedName}." else "")
      append(property.name)
    }
    // saveable returns the state restored under this key when one was saved; otherwise it calls
    // the initializer.
    val state: MutableState<Any> = (savedStateHandle as SavedStateHandle).saveable(
        key, stateSaver = loadEventInfo as Saver<Any, out Any>, init = mediaLoadData as () -> MutableState<Any>)
    return object : ReadWriteProperty<Any?, Any> {
      // Reads and writes go straight to the MutableState, so each assignment is what gets saved
      // later.
      override fun getValue(thisRef: Any?, property: KProperty<*>): Any = state.value

      override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        state.value = value
      }
    }
  }
}
