/*
 * Combines static Compose and vector-path helpers with four interface implementations, and keeps
 * no state. The method a parses one thread JSON object into a Crashlytics thread value. It hands
 * the frames array to CrashlyticsReportJsonTransform.d with a new ExceptionFactory. The method b
 * passes a transition on to onTransitionPause, and extract names the device form factor from its
 * system features. The two createExtractors methods give ExoPlayer an MP4 extractor; the Uri form
 * routes through b_2.a with this factory.
 */
package app.compose.skeleton;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.transition.Transition;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeScopeHelper
      implements LibraryVersionComponent.VersionExtractor, ExtractorsFactory, Transition.g_2, CrashlyticsReportJsonTransform.a_2 {

   /**
    * Wraps scope in a canceller and writes it into the composer's current remembered slot. It
    * returns that same instance, so the caller holds exactly what was stored.
    */
   public static CompositionScopedCoroutineScopeCanceller rememberCoroutineCanceller(CoroutineScope scope, Composer composer) {
      CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
      composer.updateRememberedValue(canceller);
      return canceller;
   }

   /**
    * From (0, 0) with dx=3, dy=4 and x=10, the pen goes to (3, 4), then (10, 4). The path stays
    * open.
    */
   public static PathBuilder buildRelativeHorizontal(float startX, float startY, float dx, float dy, float x) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.lineToRelative(dx, dy);
      builder.horizontalLineTo(x);
      return builder;
   }

   /**
    * Joins the pieces in the order prefix, first, separator, second, suffix. For example, (3, 4,
    * "[", ",", "]") gives "[3,4]".
    */
   public static String concatIntPair(int first, int second, String prefix, String separator, String suffix) {
      return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
   }

   /**
    * Closing ends the subpath at its start, so this is the last step of a path; the caller
    * receives the finished node list.
    */
   public static List closeRelativeLine(PathBuilder builder, float dx, float dy) {
      builder.lineToRelative(dx, dy);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Ends with the same close-and-return pattern, after a relative vertical step and an absolute
    * horizontal one.
    */
   public static List closeVerticalHorizontal(PathBuilder builder, float dy, float x) {
      builder.verticalLineToRelative(dy);
      builder.horizontalLineTo(x);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Reads one thread object: name as a string, importance as an int, and frames as a nested array
    * read by CrashlyticsReportJsonTransform.d. Other keys are skipped, so the order of keys does
    * not matter. Any field whose key is absent stays unset when build is called.
    */
   @Override
   public Object a(JsonReader reader) throws IOException {
      DataEncoder encoder = CrashlyticsReportJsonTransform.a;
      CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder =
            CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
      reader.beginObject();

      while(reader.hasNext()) {
         String name = reader.nextName();
         switch(name) {
            case "frames":
               builder.setFrames(CrashlyticsReportJsonTransform.d(reader, new ExceptionFactory()));
               break;
            case "name":
               builder.setName(reader.nextString());
               break;
            case "importance":
               builder.setImportance(reader.nextInt());
               break;
            default:
               reader.skipValue();
         }
      }

      reader.endObject();
      return builder.build();
   }

   /**
    * Only reports a pause; isReverse plays no part.
    */
   @Override
   public void b(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionPause(transition);
   }

   /**
    * Returns whatever b_2.a produces when given this factory, uri and map.
    */
   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
   }

   @Override
   public String extract(Object o) {
      Context context = (Context)o;
      int sdkInt = Build.VERSION.SDK_INT;
      // The checks run in the order television, watch, automotive, embedded, and the first match
      // wins. A device that reports several of these features gets the earliest label. With none
      // of them, the result is an empty string.
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
         return "tv";
      }
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
         return "watch";
      }
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
         return "auto";
      }
      // the embedded feature flag is only defined from API 26 on
      if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
         return "embedded";
      }
      return "";
   }

   /**
    * Each call returns a new one-element array holding a fresh Mp4Extractor, so no extractor
    * instance is shared between calls.
    */
   @Override
   public Extractor[] createExtractors() {
      Extractor[] extractors = new Extractor[]{new Mp4Extractor()};
      return extractors;
   }
}
