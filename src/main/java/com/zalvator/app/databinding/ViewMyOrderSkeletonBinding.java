/*
 * Wraps an inflated LinearLayout and fifteen plain View children found by id, so callers reach
 * them through final fields instead of repeated lookups. Control runs from either inflate overload
 * into bind, which finds each child under the root and passes them all to the constructor. bind
 * can also be called on its own against a view hierarchy that already exists. Apart from inflation
 * and the optional addView, no view is created or changed, and an instance never changes once
 * built.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewMyOrderSkeletonBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts whatever view it receives to LinearLayout, so a root
   * of any other type ends in ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View vImage1;

  @NonNull
  public final View vImage2;

  @NonNull
  public final View vImage3;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  public ViewMyOrderSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View vImage1,
      @NonNull View vImage2, @NonNull View vImage3, @NonNull View vLine1, @NonNull View vLine10,
      @NonNull View vLine11, @NonNull View vLine12, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7,
      @NonNull View vLine8, @NonNull View vLine9) {
    this.rootView = rootView;
    this.vImage1 = vImage1;
    this.vImage2 = vImage2;
    this.vImage3 = vImage3;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the returned root carries no layout parameters until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout parameters are built for it, but never lets the inflater
    // attach. Attaching by hand afterwards keeps the returned view the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_my_order_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. The block's normal exit is the return, so the code after it
    // runs only on a miss.
    missingId: {
      id = R.ViewIds.v_image_1;
      View vImage1 = ViewBindings.findChildViewById(rootView, id);
      if (vImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.v_image_2;
      View vImage2 = ViewBindings.findChildViewById(rootView, id);
      if (vImage2 == null) {
        break missingId;
      }

      id = R.ViewIds.v_image_3;
      View vImage3 = ViewBindings.findChildViewById(rootView, id);
      if (vImage3 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Lookups follow the sorted order of the field names, so v_line_10 to v_line_12 are checked
      // before v_line_2. If both v_line_2 and v_line_10 are absent, the exception names v_line_10.
      id = R.ViewIds.v_line_10;
      View vLine10 = ViewBindings.findChildViewById(rootView, id);
      if (vLine10 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_11;
      View vLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_12;
      View vLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vLine12 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.ViewIds.v_line_9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ViewMyOrderSkeletonBinding((LinearLayout) rootView, vImage1, vImage2, vImage3,
          vLine1, vLine10, vLine11, vLine12, vLine2, vLine3, vLine4, vLine5, vLine6, vLine7, vLine8,
          vLine9);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
