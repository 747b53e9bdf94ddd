/*
 * Binds an open-source license entry whose root is a HorizontalScrollView holding a title and a
 * license text view. inflate produces the view from R.layout.item_open_source and hands it to
 * bind. bind looks up both children and throws if one is missing, so the two public fields are
 * never null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ItemOpenSourceBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView so that getRoot can return that type without a cast by the
   * caller.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TypefacedTextView license;

  @NonNull
  public final TypefacedTextView title;

  private ItemOpenSourceBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TypefacedTextView license, @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.license = license;
    this.title = title;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSourceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.license;
      TypefacedTextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView. The child lookups above do not
      // check the root's own type.
      return new ItemOpenSourceBinding((HorizontalScrollView) rootView, license, title);
    }
    // For example, a layout with title but no license stops at the first check, and the message
    // names license.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
