/*
 * Wraps the tutorial base layout, whose root FrameLayout is itself the page holder, so bind needs
 * no child lookups and just casts the root. Instances come only from bind, directly or through
 * inflate.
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

public final class TutorialActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; getRoot() and this field are one object.
   */
  @NonNull
  public final FrameLayout tutorialPageHolder;

  private TutorialActivityBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tutorialPageHolder) {
    this.rootView = rootView;
    this.tutorialPageHolder = tutorialPageHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBaseBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, the only check is on the root, and the exception carries the
    // parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout tutorialPageHolder = (FrameLayout) rootView;

    return new TutorialActivityBaseBinding((FrameLayout) rootView, tutorialPageHolder);
  }
}
