/*
 * Binds the item_section_worry_free layout: a LinearLayoutCompat root with an image, a nested
 * LinearLayoutCompat, a text and a plain view, all required. bind looks them up in that order and
 * stores them with the root. The two inflate overloads only create the tree and pass it to bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemSectionWorryFreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivWorryFree;

  /**
   * A nested container of the same class as the root, found by id layout_installer.
   */
  @NonNull
  public final LinearLayoutCompat layoutInstaller;

  @NonNull
  public final AppCompatTextView tvWorryFree;

  /**
   * Held as a plain View, so a view of any class with id v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  public ItemSectionWorryFreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivWorryFree, @NonNull LinearLayoutCompat layoutInstaller,
      @NonNull AppCompatTextView tvWorryFree, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivWorryFree = ivWorryFree;
    this.layoutInstaller = layoutInstaller;
    this.tvWorryFree = tvWorryFree;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionWorryFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionWorryFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps both steps separate.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_worry_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionWorryFreeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_worry_free;
      AppCompatImageView ivWorryFree = ViewBindings.findChildViewById(rootView, id);
      if (ivWorryFree == null) {
        break missingId;
      }

      id = R.id.layout_installer;
      LinearLayoutCompat layoutInstaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstaller == null) {
        break missingId;
      }

      id = R.id.tv_worry_free;
      AppCompatTextView tvWorryFree = ViewBindings.findChildViewById(rootView, id);
      if (tvWorryFree == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Unlike the other lookups, this one cannot fail with ClassCastException, since the target
      // type is View itself.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSectionWorryFreeBinding((LinearLayoutCompat) rootView, ivWorryFree,
          layoutInstaller, tvWorryFree, vLine);
    }
    // id still holds the lookup that came back null. If iv_worry_free exists but layout_installer
    // does not, the message names layout_installer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
