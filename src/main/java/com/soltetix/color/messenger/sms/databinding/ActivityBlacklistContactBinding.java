/*
 * Gives typed access to the activity_blacklist_contact layout: back and add icons, a contact
 * RecyclerView, a top container, a title, and an empty-state group made of a RelativeLayout, an
 * image and a text view. inflate builds the tree and delegates to bind, which resolves all eight
 * children by id. It returns the binding only when each one is present, and otherwise throws with
 * the missing view's resource name. Both text fields use the app's TypefacedTextView, so the
 * layout must declare those views with that class.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ActivityBlacklistContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TypefacedTextView tvEmpty;

  @NonNull
  public final TypefacedTextView tvTitle;

  private ActivityBlacklistContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyIv, @NonNull RelativeLayout emptyView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvContact, @NonNull LinearLayout topContainer,
      @NonNull TypefacedTextView tvEmpty, @NonNull TypefacedTextView tvTitle) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvContact = rvContact;
    this.topContainer = topContainer;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blacklist_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to try, so on a break the exception below reports
    // that exact view. For example, if every view through rv_contact is found but top_container is
    // missing, id equals R.id.top_container and tv_empty and tv_title are never searched.
    missingId: {
      id = R.id.empty_iv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // The target type here is TypefacedTextView. A plain TextView under tv_empty would fail this
      // assignment with ClassCastException, not with the missing-view error.
      TypefacedTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefacedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityBlacklistContactBinding((ConstraintLayout) rootView, emptyIv, emptyView,
          ivAdd, ivBack, rvContact, topContainer, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
