/*
 * Wraps a changelog line layout whose root is itself the only bound view, a TypefacedTextView.
 * bind performs no child lookups, so changelogItem and getRoot return the same object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ItemChangelogBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView changelogItem;

  private ItemChangelogBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView changelogItem) {
    this.rootView = rootView;
    this.changelogItem = changelogItem;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the text view itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangelogBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only check is on the root itself, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TypefacedTextView; no id is involved.
    TypefacedTextView changelogItem = (TypefacedTextView) rootView;

    return new ItemChangelogBinding((TypefacedTextView) rootView, changelogItem);
  }
}
