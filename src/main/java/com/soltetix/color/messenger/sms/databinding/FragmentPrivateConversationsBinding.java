/*
 * Wraps R.layout.fragment_private_conversations, whose only bound view is its FrameLayout root, so
 * bind does no child lookups. Inflation is unattached, as in the other bindings. bind only checks
 * that the root is non-null before casting it.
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
 * The private box conversation list.
 */
public final class FragmentPrivateConversationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPrivateConversationsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_private_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateConversationsBinding bind(@NonNull View rootView) {
    // Without this check the cast of null would succeed, and the binding would hold a null root
    // despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new FragmentPrivateConversationsBinding((FrameLayout) rootView);
  }
}
