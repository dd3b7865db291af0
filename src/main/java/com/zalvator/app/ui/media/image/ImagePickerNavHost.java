/*
 * Builds the image picker's top-level composable content. When the Compose runtime invokes it with
 * a Composer and changed flags, it either skips, or creates a navigation controller, wraps
 * ImagePickerNavHostContent around that controller, the activity and the image URI, and renders
 * the result inside AppTheme. The activity and URI are fixed at construction and passed unchanged
 * to the nested content on every composition.
 */
package com.zalvator.app.ui.media.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.image.ImageUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePickerNavHost implements Function2 {
    public final ImagePickerComposeActivity activity;
    public final ImageUri imageUri;

    public ImagePickerNavHost(ImagePickerComposeActivity imagePickerComposeActivity, ImageUri imageUri) {
        this.activity = imagePickerComposeActivity;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // With flags such as 2 (2 & 3 == 2) and a composer that allows skipping, the whole group
        // is skipped and the earlier output stays. A value such as 0 or 3 gives a different result
        // for & 3, so the content is composed again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(712414963, i, -1, "com.zalvator.app.ui.media.image.ImagePickerComposeActivity.onCreate.<anonymous>.<anonymous> (ImagePickerComposeActivity.kt:56)");
            }
            // The controller is remembered across recompositions, so its back stack survives them.
            // The empty array adds no navigators beyond the ones rememberNavController supplies
            // itself.
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            ImagePickerNavHostContent imagePickerNavHostContent = new ImagePickerNavHostContent(navHostControllerRememberNavController, this.activity, this.imageUri);
            // Remembering the lambda keeps one content instance for this group across
            // recompositions, so AppTheme receives the same content object each time.
            Function2 composableLambdaRememberComposableLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(-2081195938, true, imagePickerNavHostContent, composer, 54);
            ThemeKt.AppTheme(composableLambdaRememberComposableLambda, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
