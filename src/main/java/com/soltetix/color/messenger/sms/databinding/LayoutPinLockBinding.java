/*
 * Binds layout_pin_lock to its root ConstraintLayout and two RecyclerViews, number_rcl and
 * pin_rcl. The inflate overloads inflate the layout, optionally attach it, and pass it to bind.
 * bind looks up number_rcl first and pin_rcl second and throws, naming the first one missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class LayoutPinLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both list fields are set only together in the constructor, so a binding never holds one
   * without the other.
   */
  @NonNull
  public final RecyclerView numberRcl;

  @NonNull
  public final RecyclerView pinRcl;

  private LayoutPinLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView numberRcl, @NonNull RecyclerView pinRcl) {
    this.rootView = rootView;
    this.numberRcl = numberRcl;
    this.pinRcl = pinRcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated ConstraintLayout, not parent, because the inflater is told not to
    // attach; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_pin_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinLockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // If number_rcl is missing, the block breaks before pin_rcl is tried, so the message names
    // number_rcl regardless of pin_rcl.
    missingId: {
      id = R.id.number_rcl;
      RecyclerView numberRcl = ViewBindings.findChildViewById(rootView, id);
      if (numberRcl == null) {
        break missingId;
      }

      id = R.id.pin_rcl;
      RecyclerView pinRcl = ViewBindings.findChildViewById(rootView, id);
      if (pinRcl == null) {
        break missingId;
      }

      return new LayoutPinLockBinding((ConstraintLayout) rootView, numberRcl, pinRcl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
