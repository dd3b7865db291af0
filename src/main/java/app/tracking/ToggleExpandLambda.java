/*
 * Flips an expanded flag and, only when a confirmed flag is set, reports the size of the captured
 * list to onCountChanged before clearing that confirmed flag. Both flags live in MutableState
 * objects shared with the caller.
 */
package app.tracking;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleExpandLambda implements Function0 {
  public final List list;
  public final MutableState confirmedState;
  public final MutableState expandedState;
  public final Function1 onCountChanged;

  public ToggleExpandLambda(Function1 onCountChanged, List list, MutableState expandedState, MutableState confirmedState) {
    this.onCountChanged = onCountChanged;
    this.list = list;
    this.expandedState = expandedState;
    this.confirmedState = confirmedState;
  }

  @Override
  public final Object invoke() {
    MutableState expanded = this.expandedState;
    // Both states must hold a non-null Boolean, or unboxing throws NullPointerException.
    expanded.setValue(!((Boolean) expanded.getValue()));
    MutableState confirmed = this.confirmedState;
    // With confirmed true and a three-item list, onCountChanged receives 3; a second call while
    // confirmed is still false only toggles expanded.
    if (((Boolean) confirmed.getValue())) {
      Integer count = this.list.size();
      this.onCountChanged.invoke(count);
    }
    // Cleared on every call, whether or not a count was reported.
    confirmed.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
