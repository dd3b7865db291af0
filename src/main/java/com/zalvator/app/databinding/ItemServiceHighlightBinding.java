/*
 * Binds the item_service_highlight layout, exposing its list and title views as typed fields.
 * inflate creates the tree and passes it to bind, which looks up the RecyclerView and then the
 * title by ID and builds the binding only when both are found. If either is absent, the labelled
 * block is left early and the ID still held in id is reported by name in a NullPointerException.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemServiceHighlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServiceHighlight;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemServiceHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServiceHighlight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvServiceHighlight = rvServiceHighlight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; a true value with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_service_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views are missing, rv_service_highlight
      // is named because it is checked first.
      id = R.ViewIds.rv_service_highlight;
      RecyclerView rvServiceHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemServiceHighlightBinding((ConstraintLayout) rootView, rvServiceHighlight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
