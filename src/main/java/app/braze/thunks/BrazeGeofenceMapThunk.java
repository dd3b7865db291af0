/*
 * A Kotlin Function0 that holds its inputs and runs one of two computations only when invoke is
 * called. The two Object fields hold different types depending on the selector, so whoever
 * constructs it decides which casts inside invoke will succeed.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.enums.GeofenceTransitionType;

import java.util.Map;

import app.compose.skeleton.MediaItemCreator;

import kotlin.jvm.functions.Function0;
import kotlin.test.UtilsKt;

// Selector 0 builds a geofence message; otherwise builds a missing-map-key assertion message.
public final class BrazeGeofenceMapThunk implements Function0 {

   public final String argument;
   public final Object key;
   public final int selector;
   public final Object value;

   /**
    * The parameter order is selector, argument, value, key, which differs from the field order.
    * Swapping value and key makes the casts in invoke fail.
    */
   public BrazeGeofenceMapThunk(int selector, String argument, Object value, Object key) {
      this.selector = selector;
      this.argument = argument;
      this.value = value;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            Braze braze = (Braze) this.key;
            return Braze.A0(argument, (GeofenceTransitionType)value, braze);
         default:
            StringBuilder message = (new StringBuilder()).append(UtilsKt.messagePrefix(argument))
                    .append("Expected the map to contain the key.\n")
                    .append("Map <");
            // A value that is not a Map throws ClassCastException here. A map such as {a=1} is
            // appended through its toString, so the builder holds "Map <{a=1}>, key <" before the
            // key is added.
            Map map = (Map) value;
            return MediaItemCreator.appendObject(
                            message.append(map).append(">, key <"), key, ">.");
      }
   }
}
