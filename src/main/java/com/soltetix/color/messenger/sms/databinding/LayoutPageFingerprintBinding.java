/*
 * Wraps the root of layout_page_fingerprint as a typed LinearLayout. Both inflate overloads end in
 * bind, which only rejects null and casts, so no child views are looked up or exposed.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class LayoutPageFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPageFingerprintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with false keeps root as the inflated view rather than parent,
    // while parent still supplies layout params. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_page_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageFingerprintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutPageFingerprintBinding((LinearLayout) rootView);
  }
}
