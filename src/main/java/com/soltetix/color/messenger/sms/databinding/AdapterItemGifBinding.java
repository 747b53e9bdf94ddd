/*
 * Gives typed access to a FrameLayout item holding two ImageViews, gif and gifpreview. Both
 * inflate overloads build R.layout.adapter_item_gif and pass its root to bind, which finds both
 * children and constructs the binding only when neither is missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class AdapterItemGifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView gifpreview;

  private AdapterItemGifBinding(@NonNull FrameLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView gifpreview) {
    this.rootView = rootView;
    this.gif = gif;
    this.gifpreview = gifpreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so the inflater returns the item and not parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // gif is resolved first, so if both views are absent the exception names gif, in the
      // package:id/gif form of getResourceName.
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.gifpreview;
      ImageView gifpreview = ViewBindings.findChildViewById(rootView, id);
      if (gifpreview == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root class fails this cast with a
      // ClassCastException.
      return new AdapterItemGifBinding((FrameLayout) rootView, gif, gifpreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
