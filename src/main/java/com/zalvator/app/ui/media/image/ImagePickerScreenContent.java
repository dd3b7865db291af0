/*
 * Renders the image picker screen for one navigation destination. From the animated scope, back
 * stack entry, Composer and changed flags, it builds two callbacks tied to the activity and passes
 * them, with the stored image URI, to ImagePickerScreen. Each callback is cached in its own
 * composition group and rebuilt only when the activity instance changes, so recompositions reuse
 * the same objects. Tracing calls wrap the work only while a trace is running.
 */
package com.zalvator.app.ui.media.image;

import app.callbacks3.DeferredProvider;

import app.compose.skeleton.PathHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.product.UiActionCallback;

import com.zalvator.app.ui.media.image.srceen.ImagePickerScreenKt;
import com.zalvator.model.model.image.ImageUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ImagePickerScreenContent implements Function4 {
    public final ImagePickerComposeActivity activity;
    public final ImageUri imageUri;

    public ImagePickerScreenContent(ImagePickerComposeActivity imagePickerComposeActivity, ImageUri imageUri) {
        this.activity = imagePickerComposeActivity;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        // The scope and entry go to the helper together with their parameter names, and the number
        // it returns is used as the changed flags for tracing.
        int i = PathHelpers.checkNotNullAndGetInt((Number) o3, registerScreen, "$this$registerScreen", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1518382690, i, -1, "com.zalvator.app.ui.media.image.ImagePickerComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImagePickerComposeActivity.kt:67)");
        }
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.activity);
        final ImagePickerComposeActivity imagePickerComposeActivity = this.activity;
        Object rememberedValue = composer.rememberedValue();
        // A new DeferredProvider is built on the first composition, while the remembered slot is
        // still empty, or when the activity is a different instance; otherwise the stored one is
        // reused.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DeferredProvider(imagePickerComposeActivity, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0<Unit> function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // The second group repeats the same caching pattern for the one-argument callback, again
        // keyed only on the activity.
        composer.startReplaceGroup(5004770);
        boolean changedInstance2 = composer.changedInstance(this.activity);
        final ImagePickerComposeActivity imagePickerComposeActivity2 = this.activity;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new UiActionCallback(imagePickerComposeActivity2, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // The arguments go in this order: the no-argument callback, the image URI from
        // construction, then the one-argument callback.
        ImagePickerScreenKt.ImagePickerScreen(function0, this.imageUri, (Function1) rememberedValue2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
