/*
 * Binds the item_bullet_string layout, holding its LinearLayoutCompat root and its one title text
 * view. inflate produces the views and bind checks that tv_title exists before building the
 * binding, so a binding returned by bind has no null fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_bullet_string.xml'.
 */
public final class ItemBulletStringBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final TextView tvTitle;

  public ItemBulletStringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemBulletStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself, and that container supplies the layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletStringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBulletStringBinding((LinearLayoutCompat) rootView, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
