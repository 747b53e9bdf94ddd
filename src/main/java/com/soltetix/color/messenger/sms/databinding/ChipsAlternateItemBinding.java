/*
 * Wraps the chips_alternate_item layout with a binding that holds only its FrameLayout root and
 * resolves no child views.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class ChipsAlternateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChipsAlternateItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsAlternateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsAlternateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView rather than by the inflater, so bind always receives
    // the layout's own top view.
    View root = inflater.inflate(R.layout.chips_alternate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsAlternateItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a FrameLayout.
    return new ChipsAlternateItemBinding((FrameLayout) rootView);
  }
}
