/*
 * Builds and updates a MaterialButton's background. That background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, with a separate white shape as the
 * ripple mask. updateInternalBackground builds this stack from the stored shape, tint, stroke,
 * ripple and inset fields and installs it on the button. The other methods then find the layers
 * again by index and change them in place. Until the background is built the lookups return null,
 * so setters called earlier only store their values.
 */
package view.inspect;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialButtonHelper {
  public final MaterialButton button;
  /**
   * Every shape drawable the helper builds uses this model, and setShapeAppearanceModel pushes a
   * new value into the existing layers.
   */
  @NonNull public ShapeAppearanceModel shapeAppearanceModel;

  /**
   * Insets, in pixels, that the InsetDrawable applies around the layered background. updatePadding
   * replaces the top and bottom ones.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int elevation;
  public int strokeWidth;
  @Nullable public PorterDuff.Mode tintMode;
  @Nullable public ColorStateList backgroundTint;
  @Nullable public ColorStateList strokeColor;
  @Nullable public ColorStateList rippleColor;

  /**
   * When true, the stroke on layer 0 uses the theme's colorSurface. Otherwise that stroke is
   * transparent.
   */
  public boolean useStrokeSurfaceColor = false;
  /**
   * When set, updatePadding stores the new insets but does not rebuild the background.
   */
  public boolean isBackgroundApplied = false;
  public boolean isStateOverridden = false;
  public boolean shouldUpdateBackground = true;
  public int extraPadding;

  public boolean isShapeUpdated;

  /**
   * Mask handed to the RippleDrawable. It is tinted white, so only its shape limits where the
   * ripple draws.
   */
  @Nullable public MaterialShapeDrawable rippleMask;
  public RippleDrawable rippleDrawable;

  public MaterialButtonHelper(
      MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  @Nullable
  public Shapeable getShapeableLayer() {
    // A RippleDrawable built with a mask holds its content and its mask as layers 0 and 1. A third
    // layer is preferred when present. With exactly two layers this returns layer 1, the mask.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return rippleDrawable.getNumberOfLayers() > 2
          ? (Shapeable) rippleDrawable.getDrawable(2)
          : (Shapeable) rippleDrawable.getDrawable(1);
    }
    return null;
  }

  @Nullable
  public MaterialShapeDrawable getMaterialShapeDrawable(boolean forceStroke) {
    // Returns null before any background is built. Otherwise it assumes layer 0 is the
    // InsetDrawable around the LayerDrawable from updateInternalBackground, so a background made
    // any other way fails these casts.
    if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
      return null;
    }

    // Layer 0 holds the surface-colored stroke, layer 1 the background shape.
    LayerDrawable layerDrawable =
            (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
    return (MaterialShapeDrawable) layerDrawable.getDrawable(forceStroke ? 0 : 1);
  }

  public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    // Every layer that exists gets the same model, which keeps the stroke layer, the background
    // shape and the mask the same shape.
    if (getMaterialShapeDrawable(false) != null) {
      getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getMaterialShapeDrawable(true) != null) {
      getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getShapeableLayer() != null) {
      getShapeableLayer().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * Shifts the view padding by each inset's change, so content keeps its place relative to the
   * visible background. Example: padding top 20, old inset top 6 and new top 10 give a new padding
   * top of 20 + 10 - 6 = 24.
   */
  public void updatePadding(@Dimension int top, @Dimension int bottom) {
    View view = button;
    int originPaddingStart = ViewCompat.getPaddingStart(view);
    int originPaddingTop = view.getPaddingTop();
    int originPaddingEnd = ViewCompat.getPaddingEnd(view);
    int originPaddingBottom = view.getPaddingBottom();

    int originInsetTop = insetTop;
    int originInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;

    // The insets are baked into the InsetDrawable, so a rebuild is the only way to apply new ones
    // here.
    if (!isBackgroundApplied) {
      updateInternalBackground();
    }
    ViewCompat.setPaddingRelative(
        view,
        originPaddingStart,
        originPaddingTop + top - originInsetTop,
        originPaddingEnd,
        originPaddingBottom + bottom - originInsetBottom);
  }

  public void updateInternalBackground() {
    // Background shape: tinted with backgroundTint, with the tint mode set only when one is
    // stored, and stroked with the button's stroke width and color.
    MaterialShapeDrawable buttonMaterialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    buttonMaterialShapeDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(buttonMaterialShapeDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(buttonMaterialShapeDrawable, tintMode);
    }
    buttonMaterialShapeDrawable.setStroke(strokeWidth, strokeColor);

    // A transparent fill means this layer adds only its stroke, drawn beneath the background shape
    // as layer 0.
    MaterialShapeDrawable rippleMaskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    rippleMaskDrawable.setTint(Color.TRANSPARENT);
    rippleMaskDrawable.setStroke(
        strokeWidth, useStrokeSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

    rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
    DrawableCompat.setTint(rippleMask, Color.WHITE);

    ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);

    LayerDrawable layerDrawable =
        new LayerDrawable(new Drawable[]{rippleMaskDrawable, buttonMaterialShapeDrawable});
    // The insets shrink the drawn background inside the button bounds, and updatePadding keeps the
    // padding in step with them.
    Drawable wrappedLayerDrawable =
        new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

    rippleDrawable = new RippleDrawable(rippleColor, wrappedLayerDrawable, rippleMask);

    // The background must be installed before the lookup below, because that lookup reads its
    // layers from rippleDrawable.
    button.setInternalBackground(rippleDrawable);

    // Elevation and the button's current drawable state are applied to the new shape, so it
    // matches the button's present state instead of its defaults.
    MaterialShapeDrawable buttonMaterialShapeDrawableForElevation = getMaterialShapeDrawable(false);
    if (buttonMaterialShapeDrawableForElevation != null) {
      buttonMaterialShapeDrawableForElevation.setElevation(elevation);
      buttonMaterialShapeDrawableForElevation.setState(button.getDrawableState());
    }
  }

  /**
   * Restrokes the existing layers in place without rebuilding, and does nothing before a
   * background exists. The background shape takes strokeColor, while layer 0 takes colorSurface or
   * transparent as useStrokeSurfaceColor decides.
   */
  public void updateStroke() {
    MaterialShapeDrawable buttonMaterialShapeDrawable = getMaterialShapeDrawable(false);
    MaterialShapeDrawable buttonMaterialShapeDrawableForElevation = getMaterialShapeDrawable(true);
    if (buttonMaterialShapeDrawable == null) {
      return;
    }

    buttonMaterialShapeDrawable.setStroke(strokeWidth, strokeColor);
    if (buttonMaterialShapeDrawableForElevation != null) {
      buttonMaterialShapeDrawableForElevation.setStroke(
          strokeWidth, useStrokeSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
    }
  }

}
