/*
 * Static wrappers: an empty method, one that marks a view as focused by default, and one that
 * starts a Typeface builder from an asset path.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;

public final class AssetTypefaceHelper {

    public static void noOp() {
    }

    public static void setFocusedByDefault(View view) {
        view.setFocusedByDefault(true);
    }

    public static Typeface.Builder createAssetBuilder(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }
}
