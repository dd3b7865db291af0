/*
 * Binds the item_highlight_section layout: a ConstraintLayout root holding a RecyclerView and a
 * title text. inflate creates the layout and passes its root to bind, which finds the list and
 * then the title by ID before calling the constructor. If either view is absent, bind throws a
 * NullPointerException naming it.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemHighlightSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView; the binding only
   * exposes it.
   */
  @NonNull
  public final RecyclerView rvHighlight;

  @NonNull
  public final TextView tvTitle;

  public ItemHighlightSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHighlight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHighlight = rvHighlight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done below so bind receives
    // the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlight_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The list is searched before the title, so if rv_highlight is missing, id stays
    // R.ViewIds.rv_highlight and tv_title is not looked up.
    missingId: {
      id = R.ViewIds.rv_highlight;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemHighlightSectionBinding((ConstraintLayout) rootView, rvHighlight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
