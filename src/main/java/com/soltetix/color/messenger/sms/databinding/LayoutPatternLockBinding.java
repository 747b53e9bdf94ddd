/*
 * Binds layout_pattern_lock to its root LinearLayout and the single PatternLockView inside it. The
 * inflate overloads inflate the layout and pass it to bind, which throws naming lock_view if that
 * view is absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.widget.lock.PatternLockView;

public final class LayoutPatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once a binding exists, because bind throws before constructing one without it.
   */
  @NonNull
  public final PatternLockView lockView;

  private LayoutPatternLockBinding(@NonNull LinearLayout rootView,
      @NonNull PatternLockView lockView) {
    this.rootView = rootView;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatternLockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // With a single lookup, the block has one exit to the throw, so the missing id reported can
    // only be lock_view.
    missingId: {
      id = R.id.lock_view;
      PatternLockView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutPatternLockBinding((LinearLayout) rootView, lockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
