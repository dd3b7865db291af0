/*
 * Groups vector-path and string helpers, two Compose helpers and three interface implementations,
 * with no fields shared between calls. The method a parses one file JSON object into a Crashlytics
 * FilesPayload.File. The method b passes a transition on to onTransitionCancel, and extract
 * reports the app's minimum SDK level as text. appendAndThrow builds a message and passes it to
 * PreconditionsKt.throwIllegalStateException.
 */
package app.compose.skeleton;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.transition.Transition;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

import kotlin.jvm.functions.Function3;

public final class RoomRepositoryFactory
      implements LibraryVersionComponent.VersionExtractor, Transition.g_2, CrashlyticsReportJsonTransform.a_2 {

   /**
    * Moves to the start, draws an absolute line to (lineX, lineY), then a relative horizontal step
    * of dx, and leaves the path open.
    */
   public static PathBuilder buildLinePathWithHorizontal(float startX, float startY, float lineX, float lineY, float dx) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.lineTo(lineX, lineY);
      builder.horizontalLineToRelative(dx);
      return builder;
   }

   public static String concatObject(Object value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   /**
    * Runs content first and only then opens a replaceable group under key. That group is still
    * open on return, so the caller has to end it later.
    */
   public static void invokeComposable(int changed, Function3 content, SkippableUpdater updater, Composer composer, int key) {
      content.invoke(updater, composer, changed);
      composer.startReplaceableGroup(key);
   }

   public static void verticalHorizontalPath(PathBuilder builder, float lineX, float lineY, float y, float x) {
      builder.lineTo(lineX, lineY);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
   }

   /**
    * Appends value and then the three strings, and hands the whole builder text to
    * throwIllegalStateException, including anything it held before. For example, an empty builder
    * with (3, " of ", "5", " items") gives "3 of 5 items".
    */
   public static void appendAndThrow(StringBuilder builder, int value, String first, String second, String third) {
      builder.append(value);
      builder.append(first);
      builder.append(second);
      builder.append(third);
      PreconditionsKt.throwIllegalStateException(builder.toString());
   }

   public static PathBuilder buildHorizontalPath(float startX, float startY, float dx, float y, float x) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      return builder;
   }

   /**
    * Reads filename as a string and contents as Base64 text decoded to raw bytes, skipping any
    * other key. Base64.decode throws IllegalArgumentException on malformed text, and that error
    * propagates to the caller.
    */
   @Override
   public Object a(JsonReader reader) throws IOException {
      DataEncoder encoder = CrashlyticsReportJsonTransform.a;
      CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
      reader.beginObject();

      while(reader.hasNext()) {
         String name = reader.nextName();
         switch(name) {
            case "filename":
               builder.setFilename(reader.nextString());
               break;
            case "contents":
               // flag 2 is Base64.NO_WRAP
               builder.setContents(Base64.decode(reader.nextString(), 2));
               break;
            default:
               reader.skipValue();
         }
      }

      reader.endObject();
      return builder.build();
   }

   /**
    * Only reports a cancel; isReverse is ignored.
    */
   @Override
   public void b(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionCancel(transition);
   }

   @Override
   public String extract(Object o) {
      ApplicationInfo applicationInfo = ((Context)o).getApplicationInfo();
      String minSdk;
      // ApplicationInfo.minSdkVersion exists from API 24 on
      if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
         minSdk = String.valueOf(applicationInfo.minSdkVersion);
      } else {
         minSdk = "";
      }

      return minSdk;
   }

}
