/*
 * Gives typed access to the views of the fragment_search layout, including two included
 * sub-layouts held as their own bindings. inflate builds the view tree from the layout and passes
 * its root to bind; bind can also wrap a tree inflated elsewhere. bind resolves each required
 * child by id and either returns a fully filled instance or throws, so a returned binding never
 * holds a null view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewSearchBoxBinding includeSearchBox;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchParent;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final TextView tvTitleSearch;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchBoxBinding includeSearchBox, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull FrameLayout layoutSearch, @NonNull LinearLayout layoutSearchParent,
      @NonNull RecyclerView rvTrending, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.includeSearchBox = includeSearchBox;
    this.includeToolbar = includeToolbar;
    this.layoutSearch = layoutSearch;
    this.layoutSearchParent = layoutSearchParent;
    this.rvTrending = rvTrending;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and done below with addView, so parent only supplies layout
    // params and the returned root is the layout's own. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A failed lookup breaks to the throw after this block; the return inside is the only
    // successful exit. Lookups run in a fixed order, so with both include_toolbar and rv_trending
    // missing the message names include_toolbar.
    missingId: {
      id = R.id.include_search_box;
      View includeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBox == null) {
        break missingId;
      }
      // Bound at once, so anything its own bind throws ends this method before later ids are
      // checked.
      ViewSearchBoxBinding binding_includeSearchBox = ViewSearchBoxBinding.bind(includeSearchBox);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_search;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_parent;
      LinearLayout layoutSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchParent == null) {
        break missingId;
      }

      id = R.id.rv_trending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // Cast only after all six children were found; a root of any other type throws
      // ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, binding_includeSearchBox,
          binding_includeToolbar, layoutSearch, layoutSearchParent, rvTrending, tvTitleSearch);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
