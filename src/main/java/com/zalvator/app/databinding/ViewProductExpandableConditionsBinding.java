/*
 * Binds the expandable conditions panel layout so callers reach its header, expandable content and
 * list views through typed fields instead of repeated lookups. inflate builds the tree and
 * delegates to bind, which resolves the required children in a fixed sequence. It returns a holder
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalvator.app.R;

public final class ViewProductExpandableConditionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final ExpansionLayout layoutExpansionContent;

  @NonNull
  public final ExpansionHeader layoutExpansionHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  public ViewProductExpandableConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headerIndicator,
      @NonNull ExpansionLayout layoutExpansionContent, @NonNull ExpansionHeader layoutExpansionHeader,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerIndicator = headerIndicator;
    this.layoutExpansionContent = layoutExpansionContent;
    this.layoutExpansionHeader = layoutExpansionHeader;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductExpandableConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductExpandableConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses the parent for layout params.
    // The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_expandable_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductExpandableConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call.
    // Control falls through to the throw below with id still set to the lookup that failed.
    missingId: {
      id = R.ViewIds.headerIndicator;
      AppCompatImageView headerIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_content;
      // The casts assume the layout declares these exact classes. A view of a different type under
      // one of these ids throws ClassCastException here rather than the missing-id error.
      ExpansionLayout layoutExpansionContent = (ExpansionLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_expansion_header;
      ExpansionHeader layoutExpansionHeader = (ExpansionHeader) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root itself must be a LinearLayout, or this
      // cast throws before the binding is built.
      return new ViewProductExpandableConditionsBinding((LinearLayout) rootView, headerIndicator,
          layoutExpansionContent, layoutExpansionHeader, rvContent, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // For example, a missing rv_content produces a message ending in id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
