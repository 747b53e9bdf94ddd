/*
 * Wraps the FrameLayout root of the evp_include_progress layout with no child references, so bind
 * only checks for null and casts, and both inflate methods end in that bind call.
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

public final class EvpIncludeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EvpIncludeProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true the view is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evp_include_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeProgressBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView; a non-null view that
    // is not a FrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvpIncludeProgressBinding((FrameLayout) rootView);
  }
}
