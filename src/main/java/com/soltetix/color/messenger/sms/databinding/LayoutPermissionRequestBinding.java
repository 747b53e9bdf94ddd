/*
 * Binds layout_permission_request to its root LinearLayout and the button with id
 * permission_needed. The inflate overloads inflate the layout and hand the tree to bind. bind
 * throws naming permission_needed if the button is absent, so a returned binding always has both
 * references.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class LayoutPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null: set once in the constructor, which bind reaches only after the lookup
   * succeeds.
   */
  @NonNull
  public final Button permissionNeeded;

  private LayoutPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button permissionNeeded) {
    this.rootView = rootView;
    this.permissionNeeded = permissionNeeded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout itself, since attaching during inflation is forced off. parent
    // still lends layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.permission_needed;
      Button permissionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (permissionNeeded == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPermissionRequestBinding((LinearLayout) rootView, permissionNeeded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
