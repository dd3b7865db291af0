/*
 * Owns one GraphicsLayer, created from the given GraphicsContext at construction, and returns it
 * to that context when Compose forgets or abandons the holder. onRemembered does nothing because
 * the layer already exists. Both release paths call releaseGraphicsLayer, so after either one
 * runs, the layer shouldn't be used.
 */
package app.graphics.path;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import org.jetbrains.annotations.NotNull;

public final class GraphicsLayerHolder implements RememberObserver {

    @NotNull
    public final GraphicsContext graphicsContext;

    @NotNull
    public final GraphicsLayer graphicsLayer;

    public GraphicsLayerHolder(@NotNull GraphicsContext graphicsContext) {
        this.graphicsContext = graphicsContext;
        this.graphicsLayer = graphicsContext.createGraphicsLayer();
    }

    @Override
    public void onAbandoned() {
        this.graphicsContext.releaseGraphicsLayer(this.graphicsLayer);
    }

    @Override
    public void onForgotten() {
        this.graphicsContext.releaseGraphicsLayer(this.graphicsLayer);
    }

    @Override
    public void onRemembered() {
    }
}
