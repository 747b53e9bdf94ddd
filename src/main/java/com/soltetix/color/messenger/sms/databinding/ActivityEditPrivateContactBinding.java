/*
 * Binds the activity_edit_private_contact layout: a back icon, title, top container, contact
 * RecyclerView, and an empty-state RelativeLayout with its icon and text, all under a
 * ConstraintLayout root. Both inflate overloads build the tree and pass it to bind. bind resolves
 * the seven children by id in a fixed order and throws with the resource name of the first one it
 * cannot find. Unlike the blacklist screen's binding, the two text fields here are typed as plain
 * TextView.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ActivityEditPrivateContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditPrivateContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyIcon, @NonNull RelativeLayout emptyView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvContact,
      @NonNull LinearLayout topContainer, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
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
  public static ActivityEditPrivateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPrivateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_private_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPrivateContactBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. For example, if empty_icon and empty_view are found but
    // iv_back is missing, the break leaves id as R.id.iv_back and the message below names iv_back.
    missingId: {
      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ActivityEditPrivateContactBinding((ConstraintLayout) rootView, emptyIcon,
          emptyView, ivBack, rvContact, topContainer, tvEmpty, tvTitle);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
