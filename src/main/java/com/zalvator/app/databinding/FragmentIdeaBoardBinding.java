/*
 * Binds the idea board layout, a ConstraintLayout root holding one RecyclerView. inflate builds
 * the tree and bind finds the list by id, throwing a NullPointerException that names the id when
 * it is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentIdeaBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIdea;

  public FragmentIdeaBoardBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvIdea) {
    this.rootView = rootView;
    this.rvIdea = rvIdea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdeaBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_idea_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdeaBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error below can only ever name rv_idea.
      id = R.id.rv_idea;
      RecyclerView rvIdea = ViewBindings.findChildViewById(rootView, id);
      if (rvIdea == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the tree came from a layout whose root is
      // not a ConstraintLayout.
      return new FragmentIdeaBoardBinding((ConstraintLayout) rootView, rvIdea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
