/*
 * Binds the expandable specification panel layout, which adds a toggle button and an image area to
 * the header, content and list pattern. Either inflate overload produces the view tree and passes
 * its root to bind. bind resolves eight required children one after another by id, and the first
 * one that is missing stops the chain and raises an exception naming it. A returned binding
 * therefore has every field non-null, and because the fields are final the references cannot be
 * swapped after construction.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewProductExpandableSpecificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnToggle;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final AppCompatImageView imgSpec;

  @NonNull
  public final ExpansionLayout layoutExpansionContent;

  @NonNull
  public final ExpansionHeader layoutExpansionHeader;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvTitle;

  public ViewProductExpandableSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnToggle, @NonNull AppCompatImageView headerIndicator,
      @NonNull AppCompatImageView imgSpec, @NonNull ExpansionLayout layoutExpansionContent,
      @NonNull ExpansionHeader layoutExpansionHeader, @NonNull ConstraintLayout layoutImage,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.headerIndicator = headerIndicator;
    this.imgSpec = imgSpec;
    this.layoutExpansionContent = layoutExpansionContent;
    this.layoutExpansionHeader = layoutExpansionHeader;
    this.layoutImage = layoutImage;
    this.rvSpec = rvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductExpandableSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductExpandableSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the binding is built from a detached root
    // first. When attachToParent is true, addView is called on the given parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.view_product_expandable_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductExpandableSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If both btn_toggle and rv_spec are absent,
    // only btn_toggle is reported, because the first break ends the search.
    missingId: {
      // id is written before every lookup so that the exception after this block can name exactly
      // the lookup that returned null.
      id = R.ViewIds.btn_toggle;
      MaterialButton btnToggle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.ViewIds.headerIndicator;
      AppCompatImageView headerIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.img_spec;
      AppCompatImageView imgSpec = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpec == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_content;
      ExpansionLayout layoutExpansionContent = (ExpansionLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_header;
      ExpansionHeader layoutExpansionHeader = (ExpansionHeader) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionHeader == null) {
        break missingId;
      }

      id = R.ViewIds.layout_image;
      // layout_image must be a ConstraintLayout and rv_spec a RecyclerView in the layout. Any
      // other class under these ids causes a ClassCastException, not the missing-id exception.
      ConstraintLayout layoutImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.ViewIds.rv_spec;
      RecyclerView rvSpec = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to LinearLayout, so a
      // layout whose top element has another type fails here.
      return new ViewProductExpandableSpecificationBinding((LinearLayout) rootView, btnToggle,
          headerIndicator, imgSpec, layoutExpansionContent, layoutExpansionHeader, layoutImage,
          rvSpec, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, so this resolves that one
    // id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
