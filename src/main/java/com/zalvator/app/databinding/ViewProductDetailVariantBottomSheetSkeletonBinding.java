/*
 * Binds the variant bottom-sheet skeleton layout and returns a holder with final, typed fields.
 * inflate creates the view tree from the layout resource and hands its root to bind, which looks
 * up each required child by id in a fixed order. A lookup that finds nothing stops the chain, and
 * bind then throws with the resource name of that id. A binding is therefore returned only when
 * every looked-up child was found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewProductDetailVariantBottomSheetSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutEtTitle;

  /**
   * Holds the same object as rootView, not a separate child, because bind assigns it from the root
   * cast.
   */
  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final LinearLayoutCompat layoutVariant1;

  @NonNull
  public final LinearLayoutCompat layoutVariant2;

  @NonNull
  public final LinearLayoutCompat layoutVariant3;

  @NonNull
  public final View line;

  public ViewProductDetailVariantBottomSheetSkeletonBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat layoutEtTitle,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull LinearLayoutCompat layoutVariant1,
      @NonNull LinearLayoutCompat layoutVariant2, @NonNull LinearLayoutCompat layoutVariant3,
      @NonNull View line) {
    this.rootView = rootView;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutMainProduct = layoutMainProduct;
    this.layoutVariant1 = layoutVariant1;
    this.layoutVariant2 = layoutVariant2;
    this.layoutVariant3 = layoutVariant3;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailVariantBottomSheetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailVariantBottomSheetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params, while
    // attaching stays under the flag below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_product_detail_variant_bottom_sheet_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailVariantBottomSheetSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. For example, if layout_variant_2 is absent, the message names
    // layout_variant_2 and layout_variant_3 is never checked.
    missingId: {
      id = R.ViewIds.layout_et_title;
      // If a view has this id but a different class, the cast throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayoutCompat layoutEtTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_variant_1;
      LinearLayoutCompat layoutVariant1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutVariant1 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_variant_2;
      LinearLayoutCompat layoutVariant2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutVariant2 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_variant_3;
      LinearLayoutCompat layoutVariant3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutVariant3 == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all five child lookups return non-null. The root is cast twice to
      // ConstraintLayout, once for rootView and once for layoutMainProduct, so a root of another
      // type fails at the earlier cast.
      return new ViewProductDetailVariantBottomSheetSkeletonBinding((ConstraintLayout) rootView,
          layoutEtTitle, layoutMainProduct, layoutVariant1, layoutVariant2, layoutVariant3, line);
    }
    // Converts the id of the failed lookup into its full resource name, so the
    // NullPointerException message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
