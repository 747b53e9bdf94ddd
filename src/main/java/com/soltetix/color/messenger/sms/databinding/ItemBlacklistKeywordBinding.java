/*
 * Binds the blacklist keyword row, a FrameLayout with two TextViews, to typed references. inflate
 * builds the tree from R.layout.item_blacklist_keyword and hands the root to bind, which finds
 * name, then tv_unblock, and throws with the missing id's resource name if either is absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ItemBlacklistKeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvUnblock;

  private ItemBlacklistKeywordBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull TextView tvUnblock) {
    this.rootView = rootView;
    this.name = name;
    this.tvUnblock = tvUnblock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflated root, not the parent, is passed to bind; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blacklist_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistKeywordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when name was found; if both views are missing, only name is reported.
      id = R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ItemBlacklistKeywordBinding((FrameLayout) rootView, name, tvUnblock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
