/*
 * Works as a tracks-changed analytics event and as a property-delegate provider. As a provider, it
 * reads its fields as a SavedStateHandle, a Saver and an initializer. It restores or creates a
 * value with SavedStateHandle.saveable under a key built from the owner's class and the property
 * name, then wraps it in MultiResultCallback.
 */
package network.config

import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import app.profile.callback.MultiResultCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

// Each callback reads the three fields as the types it needs.
class SavedTracksStateDelegate(
    val savedStateHandle: Any,
    val trackGroups: Any,
    val trackSelections: Any,
) : ListenerSet.Event<Any>, PropertyDelegateProvider<Any?, Any> {

  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onTracksChanged(
        savedStateHandle as AnalyticsListener.EventTime,
        trackGroups as TrackGroupArray,
        trackSelections as TrackSelectionArray)
  }

  /**
   * The Saver and initializer casts are unchecked and only fail when saveable calls them.
   */
  @Suppress("UNCHECKED_CAST")
  override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Any {
    // Same key scheme as the load-state delegate: "a.B.count" for owner a.B and property count, or
    // just "count" for a null owner.
    val key = buildString {
      append(if (thisRef != null) "${thisRef::class.qualifiedName}." else "")
      append(property.name)
    }
    // This overload yields the saved value for the key when present; otherwise it yields the
    // initializer's result.
    val tracks = (savedStateHandle as SavedStateHandle).saveable(
        key, trackGroups as Saver<Any, out Any>, trackSelections as () -> Any)
    return MultiResultCallback(tracks)
  }
}
