/*
 * Wraps the fragment_blacklist_conversation layout, whose FrameLayout root is the binding's only
 * view. Because no child IDs are looked up, bind can fail only on a null root or a root that is
 * not a FrameLayout.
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

/**
 * The blocked conversations list.
 */
public final class FragmentBlacklistConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; bind is the only way to create an instance.
   */
  private FragmentBlacklistConversationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlacklistConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlacklistConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_blacklist_conversation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlacklistConversationBinding bind(@NonNull View rootView) {
    // Rejects a null root at bind time, instead of storing it and later returning it from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentBlacklistConversationBinding((FrameLayout) rootView);
  }
}
