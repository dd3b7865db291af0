/*
 * Binds a recommended item whose MaterialCardView root contains one AppCompatTextView, tv_text.
 * Both inflate overloads build the tree and pass it to bind. bind finds the text view and returns
 * a binding only if it is present.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemRecommendedSelsaTorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  public ItemRecommendedSelsaTorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSelsaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSelsaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_recommended_ugc_hashtag, so bind looks for tv_text in that
    // layout and casts that layout's root to MaterialCardView.
    View root = inflater.inflate(R.layout.item_recommended_ugc_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSelsaTorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }
      // A root that is not a MaterialCardView fails here with ClassCastException, after the text
      // view has already been found.
      return new ItemRecommendedSelsaTorBinding((MaterialCardView) rootView, tvText);
    }
    // Reached only after the break above; puts the name of the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
