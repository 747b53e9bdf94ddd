/*
 * Holds typed references to the three required views of the activity_private_hide layout under a
 * ConstraintLayout root. Callers either call inflate, which inflates the layout and hands its root
 * to bind, or call bind directly on an already-inflated root. bind looks up each view by ID and
 * builds the binding only when all three are present; otherwise it throws, naming the first
 * missing ID.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The private-box entrance setting: back button and hide switch.
 */
public final class ActivityPrivateHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat toggleButton;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private ActivityPrivateHideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchCompat toggleButton, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toggleButton = toggleButton;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_private_hide, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateHideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Labelled block: each lookup breaks out on the first absent view, skipping the constructor
    // and falling to the throw below with id still set to that view. Example: iv_back found but
    // toggle_button absent leaves id at R.id.toggle_button, so the message ends in that resource's
    // name and top_container is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivityPrivateHideBinding((ConstraintLayout) rootView, ivBack, toggleButton, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
