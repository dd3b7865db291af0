/*
 * Gives the create-post screen typed access to the views of the activity_create_ugc_post layout,
 * so callers use fields instead of repeated id lookups. The two inflate overloads inflate that
 * layout and pass the inflated root to bind. bind looks up each required child by id in a fixed
 * order and then calls the constructor with all of them. The only state is the final view fields,
 * set once in the constructor. If any child is missing, bind throws before an instance exists, so
 * a binding made through bind never has a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityCreateUgcPostBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind fills it by casting the very
   * rootView it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final AppCompatEditText etAffiliate;

  @NonNull
  public final AppCompatEditText etBody;

  @NonNull
  public final SocialAutoCompleteTextView etHashtag;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final FrameLayout layoutActionButton;

  @NonNull
  public final LinearLayoutCompat layoutAffiliate;

  @NonNull
  public final LinearLayoutCompat layoutBody;

  @NonNull
  public final LinearLayoutCompat layoutHashtag;

  /**
   * Same object as root, because bind casts rootView a second time instead of searching for a
   * child; a change made through one field shows through the other.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final RecyclerView rvAttachedImage;

  @NonNull
  public final RecyclerView rvSuggestHashtag;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TopNavigationBar toolbar;

  @NonNull
  public final TextView tvAffiliate;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBodyRequiredSign;

  @NonNull
  public final TextView tvHashtag;

  @NonNull
  public final TextView tvHashtagRequiredSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRequiredSign;

  /**
   * Stores each view as given, with no checks; only bind ensures that every view was found, so a
   * caller building an instance directly must supply all of them.
   */
  public ActivityCreateUgcPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull AppCompatEditText etAffiliate,
      @NonNull AppCompatEditText etBody, @NonNull SocialAutoCompleteTextView etHashtag,
      @NonNull AppCompatEditText etTitle, @NonNull FrameLayout layoutActionButton,
      @NonNull LinearLayoutCompat layoutAffiliate, @NonNull LinearLayoutCompat layoutBody,
      @NonNull LinearLayoutCompat layoutHashtag, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull RecyclerView rvAttachedImage,
      @NonNull RecyclerView rvSuggestHashtag, @NonNull NestedScrollView svContent,
      @NonNull TopNavigationBar toolbar, @NonNull TextView tvAffiliate, @NonNull TextView tvBody,
      @NonNull TextView tvBodyRequiredSign, @NonNull TextView tvHashtag,
      @NonNull TextView tvHashtagRequiredSign, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRequiredSign) {
    this.root = rootView;
    this.btnPublish = btnPublish;
    this.etAffiliate = etAffiliate;
    this.etBody = etBody;
    this.etHashtag = etHashtag;
    this.etTitle = etTitle;
    this.layoutActionButton = layoutActionButton;
    this.layoutAffiliate = layoutAffiliate;
    this.layoutBody = layoutBody;
    this.layoutHashtag = layoutHashtag;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.rvAttachedImage = rvAttachedImage;
    this.rvSuggestHashtag = rvSuggestHashtag;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAffiliate = tvAffiliate;
    this.tvBody = tvBody;
    this.tvBodyRequiredSign = tvBodyRequiredSign;
    this.tvHashtag = tvHashtag;
    this.tvHashtagRequiredSign = tvHashtagRequiredSign;
    this.tvTitle = tvTitle;
    this.tvTitleRequiredSign = tvTitleRequiredSign;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreateUgcPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root comes back detached
    // and without layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUgcPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies matching layout params; attaching is done by hand below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_create_ugc_post, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUgcPostBinding bind(@NonNull View rootView) {
    // Set before every search, so that when the block is left early it still holds the id of the
    // first view that was not found.
    int id;
    // Labeled block that serves as the single failure exit: each break jumps past the return to
    // the error path, and only a run through every check reaches the constructor.
    missingId: {
      // Lookups run in this fixed order; if et_body and tv_title were both absent, the exception
      // would name et_body, because it is checked first and the block exits there.
      id = R.ViewIds.btn_publish;
      // If a view with this id exists but is not a MaterialButton, the generic result is cast on
      // assignment and a ClassCastException is thrown instead of the missing-view error.
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.ViewIds.et_affiliate;
      AppCompatEditText etAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (etAffiliate == null) {
        break missingId;
      }

      id = R.ViewIds.et_body;
      AppCompatEditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.ViewIds.et_hashtag;
      SocialAutoCompleteTextView etHashtag = ViewBindings.findChildViewById(rootView, id);
      if (etHashtag == null) {
        break missingId;
      }

      id = R.ViewIds.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_action_button;
      FrameLayout layoutActionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_affiliate;
      LinearLayoutCompat layoutAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffiliate == null) {
        break missingId;
      }

      id = R.ViewIds.layout_body;
      LinearLayoutCompat layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.ViewIds.layout_hashtag;
      LinearLayoutCompat layoutHashtag = ViewBindings.findChildViewById(rootView, id);
      if (layoutHashtag == null) {
        break missingId;
      }

      // The top view comes straight from rootView instead of a search; the cast runs only after
      // the nine lookups above succeed, and it throws ClassCastException, not the missing-view
      // error, if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_title;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rv_attached_image;
      RecyclerView rvAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachedImage == null) {
        break missingId;
      }

      id = R.ViewIds.rv_suggest_hashtag;
      RecyclerView rvSuggestHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestHashtag == null) {
        break missingId;
      }

      id = R.ViewIds.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_affiliate;
      TextView tvAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.ViewIds.tv_body_required_sign;
      TextView tvBodyRequiredSign = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyRequiredSign == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hashtag;
      TextView tvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hashtag_required_sign;
      TextView tvHashtagRequiredSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagRequiredSign == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_required_sign;
      TextView tvTitleRequiredSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRequiredSign == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and layoutRoot end up as the same
      // object.
      return new ActivityCreateUgcPostBinding((ConstraintLayout) rootView, btnPublish, etAffiliate,
          etBody, etHashtag, etTitle, layoutActionButton, layoutAffiliate, layoutBody, layoutHashtag,
          layoutRoot, layoutTitle, rvAttachedImage, rvSuggestHashtag, svContent, toolbar,
          tvAffiliate, tvBody, tvBodyRequiredSign, tvHashtag, tvHashtagRequiredSign, tvTitle,
          tvTitleRequiredSign);
    }
    // Reached only through a break; turns the failing numeric id into its resource name so that
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
