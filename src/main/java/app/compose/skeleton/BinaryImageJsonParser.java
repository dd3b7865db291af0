/*
 * Collects unrelated helpers and callbacks that share no fields, so they can be called in any
 * order. The static helpers append line commands to Compose vector paths or join values into a
 * string. The method a reads one binary-image JSON object into a Crashlytics report value, and b
 * passes a transition on to the listener's resume callback. The method extract returns the
 * installer's package name after passing it through FirebaseCommonRegistrar.a, and onCompleted
 * switches Facebook's CodelessManager on or off.
 */
package app.compose.skeleton;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.transition.Transition;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

public final class BinaryImageJsonParser
      implements LibraryVersionComponent.VersionExtractor, Transition.g_2, CrashlyticsReportJsonTransform.a_2,
      FeatureManager.Callback {

   /**
    * Starts a new path and adds three relative edges, then close adds the last edge back to the
    * start. With (0, 0, 10, 5, -10) the pen visits (10, 0), (10, 5) and (0, 5), giving a closed 10
    * by 5 rectangle.
    */
   public static PathBuilder buildClosedRelativePath(float startX, float startY, float dx, float dy, float dx2) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineToRelative(dy);
      builder.horizontalLineToRelative(dx2);
      builder.close();
      return builder;
   }

   /**
    * The returned text includes anything the builder already held, and the builder keeps the
    * appended text. A null value is appended as "null".
    */
   public static String appendAndToString(StringBuilder builder, Object value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Only the vertical segment is absolute, so the end point depends on where the caller left the
    * pen.
    */
   public static void horizontalVerticalLineRelative(PathBuilder builder, float dx, float y, float dx2, float dy) {
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.lineToRelative(dx2, dy);
   }

   /**
    * From (1, 2) with y=8, x=5 and dy=-3, the pen moves to (1, 8), then (5, 8), then (5, 5). The
    * path is left open for the caller to extend.
    */
   public static PathBuilder buildVerticalHorizontalPath(float startX, float startY, float y, float x, float dy) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(dy);
      return builder;
   }

   /**
    * Reads one object key by key, in any order: name as a string, size and baseAddress as longs,
    * and uuid as Base64 text decoded to bytes. Unknown keys are skipped, so extra fields do not
    * break parsing. A missing key leaves its field unset when build runs.
    */
   @Override
   public Object a(JsonReader reader) throws IOException {
      DataEncoder encoder = CrashlyticsReportJsonTransform.a;
      CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder =
            CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
      reader.beginObject();

      while(reader.hasNext()) {
         String name = reader.nextName();
         switch(name) {
            case "name":
               builder.setName(reader.nextString());
               break;
            case "size":
               builder.setSize(reader.nextLong());
               break;
            case "uuid":
               // flag 2 is Base64.NO_WRAP
               builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), 2));
               break;
            case "baseAddress":
               builder.setBaseAddress(reader.nextLong());
               break;
            default:
               reader.skipValue();
         }
      }

      // Consumes the closing brace, so the reader sits after this object for the caller's next
      // read.
      reader.endObject();
      return builder.build();
   }

   /**
    * Ignores transition direction and only reports a resume.
    */
   @Override
   public void b(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionResume(transition);
   }

   @Override
   public String extract(Object o) {
      Context context = (Context)o;
      // The installer name can be null when none is recorded, and that case becomes an empty
      // string below.
      String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      String result;
      if (installerPackageName != null) {
         result = FirebaseCommonRegistrar.a(installerPackageName);
      } else {
         result = "";
      }

      return result;
   }

   /**
    * Each call overrides the earlier state: true enables CodelessManager and false disables it.
    */
   @Override
   public void onCompleted(boolean enabled) {
      ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
      if (enabled) {
         CodelessManager.enable();
      } else {
         CodelessManager.disable();
      }

   }
}
