/*
 * Binds the activity_select_contact_list layout: a ConstraintLayout root with two image views, a
 * contact RecyclerView and a Toolbar. inflate hands the inflated root to bind, which resolves the
 * four views by ID in a fixed order. bind either returns a fully populated binding or throws,
 * naming the first absent view.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The contact picker: list, back and done buttons.
 */
public final class ActivitySelectContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; the fields are final and assigned once here, so they keep pointing at the same views
   * for the binding's lifetime.
   */
  private ActivitySelectContactListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivDone, @NonNull RecyclerView rvContact, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rvContact = rvContact;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to generate the root's layout
    // params, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Each failed lookup exits this block; reaching its end without a break means all four views
    // were found. Example: if iv_back and iv_done resolve but rv_contact does not, id is
    // R.id.rv_contact when the block exits, and toolbar is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySelectContactListBinding((ConstraintLayout) rootView, ivBack, ivDone, rvContact, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
