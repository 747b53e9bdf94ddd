/*
 * Binds the mcam_activity_videocapture layout, whose root FrameLayout is itself the container
 * field, so binding needs no ID lookups. Instances come from inflate, or from bind called on an
 * existing root.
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

public final class McamActivityVideocaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the root, not to a child.
   */
  @NonNull
  public final FrameLayout container;

  private McamActivityVideocaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McamActivityVideocaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McamActivityVideocaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back; attachToParent then decides
    // whether that root is added to parent.
    View root = inflater.inflate(R.layout.mcam_activity_videocapture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException whose message is rootView; a root of any other type
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static McamActivityVideocaptureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new McamActivityVideocaptureBinding((FrameLayout) rootView, container);
  }
}
