/*
 * Gives a GraphicsLayerScope fixed default property values, setters that store nothing, and
 * forwarders to the density and font-scale conversions. The getters ignore the scope and return
 * constants: the default shadow colour for both shadow colours, Auto compositing, a null render
 * effect and an unspecified size. The ...Of and apply... methods only call the matching getter or
 * setter, so a value applied through them is never read back.
 */
package app.graphics.path;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

import app.density.DensityConversions;
import app.density.FontScaleConversions;

import org.jetbrains.annotations.Nullable;

/**
 * Default values and no-op setters for a {@link GraphicsLayerScope}, plus
 * forwarders to them and to the density conversions.
 */
public final class GraphicsLayerScopeAccessors {

    /**
     * Unit conversions go to DensityConversions with the scope acting as the Density. Only dpToSp
     * and textUnitToDp go to FontScaleConversions instead.
     */
    public static Rect convertDpRectToRect(GraphicsLayerScope scope, DpRect dpRect) {
        return DensityConversions.dpRectToRect(scope, dpRect);
    }

    public static long dpSizeToSize(GraphicsLayerScope scope, long value) {
        return DensityConversions.dpSizeToSize(scope, value);
    }

    public static long dpToSp(GraphicsLayerScope scope, float value) {
        return FontScaleConversions.dpToSp(scope, value);
    }

    public static long floatToSp(GraphicsLayerScope scope, float value) {
        return DensityConversions.floatToSp(scope, value);
    }

    public static long intToSp(GraphicsLayerScope scope, int value) {
        return DensityConversions.intToSp(scope, value);
    }

    /**
     * Both shadow colours share GraphicsLayerScopeKt's default, so primary and secondary never
     * differ here.
     */
    public static long getPrimaryShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    public static int getCompositingStrategy(GraphicsLayerScope scope) {
        // Auto comes from CompositingStrategy's companion as a plain int, the unboxed form of that
        // value class.
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    @Nullable
    public static RenderEffect getRenderEffect(GraphicsLayerScope scope) {
        return null;
    }

    /**
     * Size travels as a packed long, and Unspecified is returned rather than any real size of the
     * scope.
     */
    public static long getSize(GraphicsLayerScope scope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long getSecondaryShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * The setters keep nothing. After setPrimaryShadowColor(scope, c),
     * getPrimaryShadowColor(scope) still returns the default, not c.
     */
    public static void setPrimaryShadowColor(GraphicsLayerScope scope, long value) {
    }

    public static void setCompositingStrategy(GraphicsLayerScope scope, int value) {
    }

    public static void setRenderEffect(GraphicsLayerScope scope, @Nullable RenderEffect value) {
    }

    public static void setSecondaryShadowColor(GraphicsLayerScope scope, long value) {
    }

    /**
     * Forwards to the getter above, so it yields the same constant.
     */
    public static long primaryShadowColorOf(GraphicsLayerScope scope) {
        return getPrimaryShadowColor(scope);
    }

    public static int compositingStrategyOf(GraphicsLayerScope scope) {
        return getCompositingStrategy(scope);
    }

    public static RenderEffect renderEffectOf(GraphicsLayerScope scope) {
        return getRenderEffect(scope);
    }

    public static long sizeOf(GraphicsLayerScope scope) {
        return getSize(scope);
    }

    public static long secondaryShadowColorOf(GraphicsLayerScope scope) {
        return getSecondaryShadowColor(scope);
    }

    /**
     * These two return int pixels, while textUnitToPx and dpToPx below return float.
     */
    public static int roundTextUnitToPx(GraphicsLayerScope scope, long value) {
        return DensityConversions.roundTextUnitToPx(scope, value);
    }

    public static int roundDpToPx(GraphicsLayerScope scope, float value) {
        return DensityConversions.roundDpToPx(scope, value);
    }

    /**
     * Forwards to a setter with an empty body, so the scope is left unchanged.
     */
    public static void applyPrimaryShadowColor(GraphicsLayerScope scope, long value) {
        setPrimaryShadowColor(scope, value);
    }

    public static void applyCompositingStrategy(GraphicsLayerScope scope, int value) {
        setCompositingStrategy(scope, value);
    }

    public static void applyRenderEffect(GraphicsLayerScope scope, RenderEffect value) {
        setRenderEffect(scope, value);
    }

    public static void applySecondaryShadowColor(GraphicsLayerScope scope, long value) {
        setSecondaryShadowColor(scope, value);
    }

    public static float textUnitToDp(GraphicsLayerScope scope, long value) {
        return FontScaleConversions.textUnitToDp(scope, value);
    }

    public static float floatToDp(GraphicsLayerScope scope, float value) {
        return DensityConversions.floatToDp(scope, value);
    }

    public static float intToDp(GraphicsLayerScope scope, int value) {
        return DensityConversions.intToDp(scope, value);
    }

    /**
     * Size and DpSize values travel as packed longs, as in dpSizeToSize above.
     */
    public static long sizeToDpSize(GraphicsLayerScope scope, long value) {
        return DensityConversions.sizeToDpSize(scope, value);
    }

    public static float textUnitToPx(GraphicsLayerScope scope, long value) {
        return DensityConversions.textUnitToPx(scope, value);
    }

    public static float dpToPx(GraphicsLayerScope scope, float value) {
        return DensityConversions.dpToPx(scope, value);
    }
}
