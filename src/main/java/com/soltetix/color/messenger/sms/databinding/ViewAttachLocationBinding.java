/*
 * Binds the location attachment layout, a FrameLayout root with a single FloatingActionButton
 * under the ID done. inflate builds the tree from its layout resource and hands the root to bind,
 * which returns a binding only when that button is found.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;

public final class ViewAttachLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton done;

  private ViewAttachLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_attach_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachLocationBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is required, so any NullPointerException thrown by bind names the done ID.
    missingId: {
      id = R.id.done;
      FloatingActionButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewAttachLocationBinding((FrameLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
